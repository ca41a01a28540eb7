/*
 * Fetches the categories of type "articles" from the category repository. It exposes them through
 * the parameterless Interactor contract.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.entity.Category
import org.calretra.android.data.repo.CategoryRepo

class GetArticleCategories @Inject constructor(
    private val categoryRepo: CategoryRepo
): Interactor<List<Category>> {
    override fun execute(): List<Category> =
        categoryRepo.getCategoriesByType("articles")
}
