/*
 * Loads the music listing from its repository in the language returned by LangUtil.getLanguage().
 * Each call asks LangUtil again.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.repo.CatholicMusicRepo
import org.calretra.android.util.LangUtil

class GetCatholicMusic @Inject constructor(
    private val catholicMusicRepo: CatholicMusicRepo,
    private val langUtil: LangUtil
) {
    operator fun invoke(): CatholicMusicResponse =
        catholicMusicRepo.getCatholicMusic(langUtil.getLanguage())
}
