package org.calretra.android.data.entity

import org.calretra.android.data.repo.WebRepo

// Page object with its type from WebRepo
data class WebPage(val type: WebRepo.WebPageType, val needSubscription: Boolean,
                   val titleRes: Int, val en_url: String, val sp_url: String)
