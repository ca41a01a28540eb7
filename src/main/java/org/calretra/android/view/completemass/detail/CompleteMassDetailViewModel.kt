/*
 * Builds and updates the list of rows for one date's complete mass screen. The date comes from the
 * saved state when the view model is created. The mass data is loaded off the main thread and
 * flattened by toItems into headers, HTML blocks, Eucharistic prayer rows and jump entries. The
 * reading size preference is merged into the same state flow as it changes. Clicks on a prayer
 * section rewrite only that mass's prayer rows. All changes go through mutableState.update, so
 * each one copies the current state.
 */
package org.calretra.android.view.completemass.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.data.interactor.CompleteMassData
import org.calretra.android.data.interactor.GetCompleteMass
import org.calretra.android.data.interactor.Mass
import org.calretra.android.data.interactor.MassSection
import org.calretra.android.util.LangUtil
import org.calretra.android.view.BaseViewModel
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable
import org.calretra.android.view.readingoptions.sizeChanges

@HiltViewModel
class CompleteMassDetailViewModel @Inject constructor(
    getCompleteMass: GetCompleteMass,
    readingSizePrefObservable: ReadingSizePrefObservable,
    savedStateHandle: SavedStateHandle,
    private val langUtil: LangUtil,
) : BaseViewModel<CompleteMassDetailState, CompleteMassDetailAction, CompleteMassDetailEvent>() {
    /**
     * Read once at construction, so a missing KEY_DATE entry throws IllegalArgumentException and
     * the view model is never built.
     */
    internal val date = savedStateHandle.get<Long>(KEY_DATE) ?: throw IllegalArgumentException(
        "id is required",
    )

    /**
     * Starts with an empty title and no rows, so the screen can draw before the load finishes. The
     * reading size is seeded from the preference's current value.
     */
    private val mutableState = MutableStateFlow(
        CompleteMassDetailState(
            toolbarTitle = "",
            items = emptyList(),
            multipleMasses = false,
            readingSize = readingSizePrefObservable.currentSize,
        ),
    )
    override val state: StateFlow<CompleteMassDetailState> = mutableState.asStateFlow()

    init {
        // The collection runs until viewModelScope is cancelled. Each new size replaces only
        // readingSize and leaves loaded rows intact.
        readingSizePrefObservable.sizeChanges
            .onEach { size ->
                mutableState.update { it.copy(readingSize = size) }
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            // When the lookup returns null, the coroutine ends and the initial empty state stays
            // in place.
            val data = withContext(Dispatchers.IO) { getCompleteMass(date) } ?: return@launch
            mutableState.update {
                it.copy(
                    toolbarTitle = (
                        if (langUtil.isEnglish()) {
                            // English shows a date such as a month name followed by the day. Other
                            // languages show the first mass's title instead.
                            data.date.toString("MMMM d", langUtil.getLocale())
                        } else {
                            data.masses.first().title
                        }
                        )!!,
                    items = data.toItems(),
                    multipleMasses = data.masses.size > 1,
                )
            }
        }
    }

    override fun onAction(action: CompleteMassDetailAction) {
        when (action) {
            is CompleteMassDetailAction.PrayerSectionClicked -> prayerSectionClicked(action.massId, action.prayerSection)
        }
    }

    /**
     * Prayer rows use the mass index as their id. Only the sticky header and content row of that
     * mass get the new selectedSection, so their tabs stay in step. Other masses keep their own
     * choice.
     */
    private fun prayerSectionClicked(massId: Int, prayerSection: Int) {
        mutableState.update {
            it.copy(
                items = it.items.map { item ->
                    when (item) {
                        is CompleteMassListItem.EucharisticPrayerStickyHeader -> if (item.id == massId) {
                            item.copy(selectedSection = prayerSection)
                        } else {
                            item
                        }
                        is CompleteMassListItem.EucharisticPrayerContent -> if (item.id == massId) {
                            item.copy(selectedSection = prayerSection)
                        } else {
                            item
                        }
                        else -> item
                    }
                },
            )
        }
    }

    private fun CompleteMassData.toItems(): List<CompleteMassListItem> {
        val list = mutableListOf<CompleteMassListItem>()
        // The pattern is chosen for both languages, but the date Header row is added only for
        // English.
        val localizedDateFormat = if (langUtil.isEnglish()) "EEEE, MMMM d" else "dd 'de' MMMM, EEEE"
        if (langUtil.isEnglish()) {
            list.add(
                CompleteMassListItem.Header(
                    date.toString(localizedDateFormat, langUtil.getLocale()),
                    subtitle,
                ),
            )
        }
        val jumpToMassIndices = mutableListOf<Int>()
        masses.forEachIndexed { index, mass ->
            if (masses.size > 1) {
                list.add(CompleteMassListItem.StickyHeader(mass.title))
                // This records the position of each later mass's StickyHeader before the jump rows
                // exist. For two masses, this yields [3] if mass 0 has one HTML section and there
                // is a Header.
                if (index > 0) {
                    // The first mass gets no jump entry
                    jumpToMassIndices.add(list.size - 1)
                }
            }
            val sections = mass.sections
            sections.forEach { section ->
                when (section) {
                    is MassSection.EucharisticPrayer -> addEucharisticPrayer(
                        list,
                        index,
                        this,
                        mass,
                        section,
                    )
                    is MassSection.Html -> list.add(CompleteMassListItem.Html(section.html))
                }
            }
        }

        if (masses.size > 1) {
            masses.drop(1).forEachIndexed { index, mass ->
                // We drop 1, so if index is 0, it's actually massIndex 1
                val massIndex = jumpToMassIndices[index]
                // Each jump row goes in at positions 1, 2, …. Every target sits after all of them,
                // so each recorded index shifts by the number of jumps. Example: target 3 with one
                // jump becomes 3 + 1 = 4, where mass 1's StickyHeader now lies.
                list.add(
                    index + 1, // Insert after the first item
                    CompleteMassListItem.JumpToMass(
                        title = mass.title,
                        jumpToIndex = massIndex + jumpToMassIndices.size,
                    ),
                )
            }
        }
        return list
    }

    private fun addEucharisticPrayer(
        list: MutableList<CompleteMassListItem>,
        index: Int,
        data: CompleteMassData,
        mass: Mass,
        section: MassSection.EucharisticPrayer,
    ) {
        // Header and content share the mass index as id, which prayerSectionClicked matches on.
        // Both start at section 0.
        list.add(CompleteMassListItem.EucharisticPrayerStickyHeader(index, 0))
        list.add(
            CompleteMassListItem.EucharisticPrayerContent(
                id = index,
                sections = section.htmlBlocks,
                selectedSection = 0,
            ),
        )
        // A header follows the prayer block: the mass title again when there are several masses,
        // or an empty one otherwise.
        if (data.masses.size > 1) {
            list.add(CompleteMassListItem.StickyHeader(mass.title))
        } else {
            list.add(CompleteMassListItem.EmptyStickyHeader)
        }
    }

    companion object {
        const val KEY_DATE = "date"
    }
}
