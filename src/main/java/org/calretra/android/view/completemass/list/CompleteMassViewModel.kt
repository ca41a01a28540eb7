package org.calretra.android.view.completemass.list

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.calretra.android.data.interactor.GetDailyMasses
import org.calretra.android.ext.isToday
import org.calretra.android.util.LangUtil
import org.calretra.android.view.BaseViewModel
import timber.log.Timber

@HiltViewModel
class CompleteMassViewModel @Inject constructor(
    private val getDailyMasses: GetDailyMasses,
    private val langUtil: LangUtil
) : BaseViewModel<CompleteMassListState, CompleteMassListAction, CompleteMassListEvent>() {

    /**
     * The list starts in the loading state with isError false, so no error screen shows before
     * the first load finishes.
     */
    private val mutableState = MutableStateFlow(CompleteMassListState(completeMasses = emptyList(), isError = false, isLoading = true))
    override val state: StateFlow<CompleteMassListState> = mutableState.asStateFlow()

    override fun onAction(action: CompleteMassListAction) = when (action) {
        CompleteMassListAction.ReloadData -> loadData()
        is CompleteMassListAction.ClickDetail -> sendEvent(CompleteMassListEvent.LaunchDetail(action.date))
    }

    init {
        loadData()
    }

    private fun loadData() {
        // Only the loading flag is raised here, so a reload keeps the current list on screen until
        // new data arrives.
        mutableState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            try {
                // The fetch runs on the IO dispatcher, and the mapping to list items runs back on
                // the main dispatcher of viewModelScope. A mass with no title gets an empty
                // description.
                val masses = withContext(Dispatchers.IO) { getDailyMasses.execute() }.map { mass ->
                    CompleteMassListItem(
                        date = mass.date,
                        formattedDate = mass.date.toString("EEEE, MMMM d", langUtil.getLocale()),
                        isToday = mass.date.isToday(),
                        title = mass.title ?: ""
                    )
                }
                mutableState.update { it.copy(completeMasses = masses) }
                // This replaces the whole state, so isError follows the result (an empty list
                // gives true) and loading ends.
                mutableState.value = CompleteMassListState(masses, masses.isEmpty(), false)
            } catch (error: Throwable) {
                Timber.e(error, "error getting complete mass list")
                // On any failure the previous list is kept, but isError is set to true and loading
                // ends.
                mutableState.update { it.copy(isError = true, isLoading = false) }
            }
        }
    }
}
