/*
 * Renders a list of Mass dates with Jetpack Compose and routes user input back to a view model.
 * CompleteMassListScreen reads the model's state as lifecycle-aware Compose state and collects its
 * one-shot events, starting the detail activity for each LaunchDetail. CompleteMassListLayout
 * shows a spinner, an error view with a retry button, or a lazy list scrolled near today's entry,
 * depending on the state. Each row reports a click as a ClickDetail action carrying the row date
 * in epoch milliseconds. The previews feed fixed sample items built from mockItem.
 */
package org.calretra.android.view.completemass.list

import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import java.util.Locale
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.calretra.android.R
import org.calretra.android.databinding.ChromeErrorBinding
import org.calretra.android.view.completemass.detail.CompleteMassDetailActivity
import org.calretra.android.view.completemass.detail.CompleteMassDetailBottomSpacer
import org.calretra.android.view.theming.WauTheme
import org.calretra.android.view.theming.almostBlack
import org.calretra.android.view.theming.dateListSubtitle
import org.calretra.android.view.theming.header1
import org.calretra.android.view.theming.keyColorText
import org.calretra.android.view.theming.listItemTagline
import org.calretra.android.view.theming.nightDivider
import org.calretra.android.view.theming.serifCapsSubtitle

/**
 * Sample row used only by the previews; its date is the current time even though isToday is false,
 * so it never gets the today styling.
 */
internal val mockItem = CompleteMassListItem(
    date = DateTime.now(),
    formattedDate = "Monday, February 19",
    isToday = false,
    title = "Saint Peter Damian, Bishop and Doctor of the Church (Optional Memorial)"
)

@Composable
fun CompleteMassListScreen(model: CompleteMassViewModel = viewModel()) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so state updates arriving in the
    // background are applied on return.
    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on Unit, the collector starts once when the screen enters composition and runs until
    // it leaves, reusing the context captured here.
    LaunchedEffect(Unit) {
        model.events.collect {
            when (it) {
                is CompleteMassListEvent.LaunchDetail ->
                    context.startActivity(
                        CompleteMassDetailActivity.createIntent(context, it.date)
                    )
            }
        }
    }
    CompleteMassListLayout(state, model::onAction)
}

@Composable
internal fun CompleteMassListLayout(
    state: CompleteMassListState,
    onAction: (CompleteMassListAction) -> Unit
) {
    // Loading is tested before error, so a state with both flags set shows the spinner.
    if (state.isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else if (state.isError) {
        CompleteMassError(onRetry = { onAction(CompleteMassListAction.ReloadData) })
    } else {
        // Gives -1 when no entry is today; the value is recomputed only when the list size
        // changes, not when items change at the same size.
        val todayIndex = remember(state.completeMasses.size) {
            state.completeMasses.indexOfFirst { it.isToday }
        }
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Re-runs whenever todayIndex changes; for index 5 the list jumps to item 3 shifted by -80
        // px, and for index 1 maxOf clamps the target to item 0.
        LaunchedEffect(todayIndex) {
            // scroll so today's item sits a couple of rows below the top
            if (todayIndex >= 0) {
                scope.launch {
                    listState.scrollToItem(
                        maxOf(0, todayIndex - 2),
                        -80
                    )
                }
            }
        }
        // The trailing spacer item comes after all entries, so it stays last however many masses
        // there are.
        LazyColumn(state = listState) {
            items(state.completeMasses) {
                CompleteMassListEntry(it, onAction)
            }
            item {
                CompleteMassDetailBottomSpacer()
            }
        }
    }
}

@Composable
internal fun CompleteMassListEntry(
    item: CompleteMassListItem,
    onAction: (CompleteMassListAction) -> Unit
) {
    // The click target is the outer column, so the divider line below the text also responds to
    // taps.
    Column(Modifier
        .fillMaxWidth()
        .clickable { onAction(CompleteMassListAction.ClickDetail(item.date.millis)) }
    ) {
        Column(Modifier
            .fillMaxWidth()
            .padding(16.dp)
        ) {
            if (item.isToday) {
                // Uppercasing with Locale.ROOT keeps the tag identical regardless of the device
                // language's casing rules.
                val today: String = stringResource(R.string.today).uppercase(Locale.ROOT)
                Text(
                    today,
                    color = MaterialTheme.colors.listItemTagline,
                    style = MaterialTheme.typography.serifCapsSubtitle
                )
                Spacer(Modifier.height(8.dp))
            }
            // Today's row uses the key text color for both the date and the title; all other rows
            // use almostBlack.
            Text(
                item.formattedDate,
                color = if (item.isToday) MaterialTheme.colors.keyColorText else MaterialTheme.colors.almostBlack,
                style = MaterialTheme.typography.header1
            )
            Spacer(Modifier.height(8.dp))
            // Long titles are cut to a single line ending in an ellipsis, which keeps every row
            // the same height.
            Text(
                item.title,
                color = if (item.isToday) MaterialTheme.colors.keyColorText else MaterialTheme.colors.almostBlack,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.dateListSubtitle
            )
        }
        // One-dp divider drawn under the padded text of each row.
        Box(Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.nightDivider)
            .height(1.dp))
    }
}

@Composable
private fun CompleteMassError(onRetry: () -> Unit) {
    // The factory runs once per view instance, so the click listener holds the onRetry lambda from
    // the first composition.
    AndroidView(factory = {
        ChromeErrorBinding
            .inflate(LayoutInflater.from(it))
            .also {
                // Visibility is set explicitly before the inflated root is handed to Compose.
                it.root.visibility = View.VISIBLE
                it.btnRetry.setOnClickListener { onRetry() }
            }
            .root
    }, Modifier.fillMaxSize())
}

@Preview
@Composable
fun CompleteMassListEntryPreview() {
    // Shows a single non-today row inside the app theme.
    WauTheme {
        CompleteMassListEntry(
            item = mockItem,
            onAction = { }
        )
    }
}

@Preview
@Composable
private fun CompleteMassListLayoutPreview() {
    WauTheme {
        // Three consecutive days, none flagged today, so todayIndex is -1 and the list opens at
        // the top without scrolling.
        CompleteMassListLayout(
            state = CompleteMassListState(
                completeMasses = listOf(
                    mockItem.copy(
                        date = DateTime.now().minusDays(1),
                        formattedDate = "Sunday, February 18"
                    ),
                    mockItem,
                    mockItem.copy(
                        date = DateTime.now().plusDays(1),
                        formattedDate = "Tuesday, February 20"
                    )
                ),
                isError = false,
                isLoading = false
            ),
            onAction = { }
        )
    }
}
