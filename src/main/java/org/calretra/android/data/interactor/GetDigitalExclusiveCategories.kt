/*
 * Fetches the categories that the category repository stores under the type "resources" and passes
 * them through unchanged.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.entity.Category
import org.calretra.android.data.repo.CategoryRepo

class GetDigitalExclusiveCategories @Inject constructor(
        private val categoryRepo: CategoryRepo) : Interactor<List<Category>> {

    override fun execute(): List<Category> = categoryRepo.getCategoriesByType("resources")
}
