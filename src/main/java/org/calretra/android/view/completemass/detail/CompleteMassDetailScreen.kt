/*
 * Builds the complete-Mass detail screen in Jetpack Compose from a view model's state. The state
 * is collected with lifecycle awareness and passed to a stateless layout. The layout watches the
 * list's scroll position to tell the host whether to show the toolbar, and it sets the activity
 * title whenever the toolbar title changes. The content turns each list item into one LazyColumn
 * entry, either a plain item or a sticky header, and can cap the column at a width taken from a
 * dimension resource. Text sizes come from integer array resources indexed by ReadingSize; each
 * array is checked for length and ascending order before use.
 */
package org.calretra.android.view.completemass.detail

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import org.calretra.android.R
import org.calretra.android.view.TextStyles
import org.calretra.android.view.html.HtmlUtils
import org.calretra.android.view.readingoptions.ReadingSize
import org.calretra.android.view.theming.WauTheme
import org.calretra.android.view.theming.black
import org.calretra.android.view.theming.keyColor
import org.calretra.android.view.theming.keyColorInverse
import org.calretra.android.view.theming.nightDivider
import org.calretra.android.view.theming.prayerHeaderText
import org.calretra.android.view.theming.stickyBarBackground
import org.calretra.android.view.theming.stickyBarDivider
import org.calretra.android.view.theming.stickyBarHeaderText
import org.calretra.android.view.theming.stickyBarTitle

private const val MASS_TEXT =
    "<h3>Entrance Antiphon</h3>" +
            "<p>" +
            "Contend, O Lord, with my contenders;<br>fight those who fight me.<br>Take up your buckler and shield;<br>arise in my defense, Lord, my mighty help." +
            " <em>Cf. Ps 35 (34):1-2; 140 (139):8</em>" +
            "</p>" +
            "<h3>Collect</h3>" +
            "<p>" +
            "Grant, we pray, almighty God,<br>that, though in our weakness we fail,<br>we may be revived through the Passion of your Only Begotten Son.<br>Who lives and reigns with you in the unity of the Holy Spirit,<br>God, for ever and ever. <strong>Amen.</strong>" +
            "</p>" +
            "<h3>Isaiah 42:1-7</h3>" +
            "<p>" +
            "Here is my servant whom I uphold,<br>my chosen one with whom I am pleased,<br>Upon whom I have put my Spirit;<br>he shall bring forth justice to the nations,<br>Not crying out, not shouting,<br>not making his voice heard in the street.<br>A bruised reed he shall not break,<br>and a smoldering wick he shall not quench,<br>Until he establishes justice on the earth;<br>the coastlands will wait for his teaching.<br>" +
            "<br>Thus says God, the Lord,<br>who created the heavens and stretched them out,<br>who spreads out the earth with its crops,<br>Who gives breath to its people<br>and spirit to those who walk on it:<br>I, the Lord, have called you for the victory of justice,<br>I have grasped you by the hand;<br>I formed you, and set you<br>as a covenant of the people,<br>a light for the nations,<br>To open the eyes of the blind,<br>to bring out prisoners from confinement,<br>and from the dungeon, those who live in darkness." +
            "</p>" +
            "<h3>Psalm 27:1-3, 13-14</h3>" +
            "<p>" +
            "<strong>R. The Lord is my light and my salvation.</strong><br>The Lord is my light and my salvation;<br>whom should I fear?<br>The Lord is my life&#8217;s refuge;<br>of whom should I be afraid? <strong>R.</strong><br>When evildoers come at me<br>to devour my flesh,<br>My foes and my enemies<br>themselves stumble and fall. <strong>R.</strong><br>Though an army encamp against me,<br>my heart will not fear;<br>Though war be waged upon me,<br>even then will I trust. <strong>R.</strong><br>I believe that I shall see the bounty of the Lord<br>in the land of the living.<br>Wait for the Lord with courage;<br>be stouthearted, and wait for the Lord. <strong>R.</strong>" +
            "</p>" +
            "<h3>Gospel Acclamation</h3>" +
            "<p>" +
            "<strong>Marvelous and great are your works, O Lord!</strong><br>Hail to you, our King; <br>you alone are compassionate with our faults.<br><strong>Marvelous and great are your works, O Lord!</strong>" +
            "</p>" +
            "<h3>John 12:1-11</h3>" +
            "<p>" +
            "Six days before Passover Jesus came to Bethany, where Lazarus was, whom Jesus had raised from the dead. They gave a dinner for him there, and Martha served, while Lazarus was one of those reclining at table with him. Mary took a liter of costly perfumed oil made from genuine aromatic nard and anointed the feet of Jesus and dried them with her hair; the house was filled with the fragrance of the oil. Then Judas the Iscariot, one of his disciples, and the one who would betray him, said, &#8220;Why was this oil not sold for three hundred days&#8217; wages and given to the poor?&#8221; He said this not because he cared about the poor but because he was a thief and held the money bag and used to steal the contributions. So Jesus said, &#8220;Leave her alone. Let her keep this for the day of my burial. You always have the poor with you, but you do not always have me.&#8221;" +
            "</p>" +
            "<p>\tThe large crowd of the Jews found out that he was there and came, not only because of him, but also to see Lazarus, whom he had raised from the dead. And the chief priests plotted to kill Lazarus too, because many of the Jews were turning away and believing in Jesus because of him.</p>" +
            "<h3>Prayer over the Offerings</h3>" +
            "<p>" +
            "Look graciously, O Lord,<br>upon the sacred mysteries we celebrate here,<br>and may what you have mercifully provided<br>to cancel the judgment we incurred<br>bear for us fruit in eternal life.<br>Through Christ our Lord. <strong>Amen.</strong>" +
            "</p>" +
            "<h3>Communion Antiphon</h3>" +
            "<p>" +
            "Do not hide your face from me in the day of my distress. <br>Turn your ear towards me; on the day when I call, speedily <br>\tanswer me. <em>Cf. Ps 102 (101):3</em>" +
            "</p>" +
            "<h3>Prayer after Communion</h3>" +
            "<p>" +
            "Visit your people, O Lord, we pray,<br>and with ever-watchful love<br>look upon the hearts dedicated to you by means of these sacred mysteries,<br>so that under your protection<br>we may keep safe this remedy of eternal salvation,<br>which by your mercy we have received.<br>Through Christ our Lord. <strong>Amen.</strong>" +
            "</p>"

/**
 * Entry point that connects the view model to the stateless layout. collectAsStateWithLifecycle
 * stops collecting while the lifecycle is below STARTED, so the layout sees the latest state again
 * once the screen is visible. showTitle is passed through unchanged as shouldShowToolbar.
 */
@Composable
fun CompleteMassDetailScreen(
    showTitle: (doShow: Boolean) -> Unit,
    model: CompleteMassDetailViewModel = viewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    CompleteMassDetailLayout(
        state = state,
        onAction = model::onAction,
        shouldShowToolbar = showTitle
    )
}

/**
 * Stateless: everything it shows comes from state, and every user action goes out through
 * onAction, so previews can call it with fixed data.
 */
@Composable
internal fun CompleteMassDetailLayout(
    state: CompleteMassDetailState,
    onAction: (CompleteMassDetailAction) -> Unit,
    shouldShowToolbar: (doShow: Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Created outside the Surface so that one list state is shared by the toolbar check below
        // and by the content that scrolls it.
        val lazyListState = rememberLazyListState()
        Surface() {
            // derivedStateOf makes this recompose only when the boolean flips, not on every scroll
            // frame. For example, scrolling from item 0 to item 1 flips it to true, while
            // scrolling from item 1 to item 5 changes nothing.
            val showToolbarState by remember {
                derivedStateOf {
                    lazyListState.firstVisibleItemIndex != 0
                }
            }
            // Keyed on the boolean, so the host callback runs once per change. It also runs once
            // on first composition, normally with false because the list starts at index 0.
            LaunchedEffect(showToolbarState) {
                shouldShowToolbar(showToolbarState)
            }
            val context = LocalContext.current
            // Keyed on toolbarTitle, so setActivityTitle reruns only when the title changes and
            // not on other state updates.
            LaunchedEffect(state.toolbarTitle) {
                setActivityTitle(state, context)
            }

            CompleteMassContent(
                listState = lazyListState,
                state = state,
                onAction = onAction
            )
        }
    }
}

@Composable
private fun CompleteMassContent(
    listState: LazyListState,
    state: CompleteMassDetailState,
    onAction: (CompleteMassDetailAction) -> Unit,
) {
    // This scope is handed to the sticky-header and jump items so they can launch scrolls on
    // listState. It is cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    val contentWidthDimen = dimensionResource(R.dimen.reading_screen_content_width)
    // A dimension of zero or less means no cap, because Dp.Unspecified as the widthIn maximum
    // leaves the width unconstrained. For example, a 600dp resource limits the column to 600dp,
    // while 0dp lets it fill the width.
    val contentWidthDp: Dp = if (contentWidthDimen.value > 0)
        contentWidthDimen
    else
        Dp.Unspecified

    LazyColumn(
        modifier = Modifier
            .widthIn(max = contentWidthDp),
        state = listState
    ) {
        // Every branch adds exactly one item or sticky header, so index here equals the LazyColumn
        // index. That is why it can be passed to the Eucharistic prayer header as a scroll target.
        // The empty sticky header still takes one index and can take over the pinned slot from an
        // earlier header.
        state.items.forEachIndexed { index, listItem ->
            when (listItem) {
                is CompleteMassListItem.Header -> item(content = MassHeaderItem(item = listItem, state = state))
                is CompleteMassListItem.EmptyStickyHeader -> stickyHeader { }
                is CompleteMassListItem.EucharisticPrayerStickyHeader -> stickyHeader(
                    content = EucharisticPrayerStickyHeaderItem(
                        item = listItem,
                        onAction = onAction,
                        lazyListState = listState,
                        index = index,
                        coroutineScope = coroutineScope,
                    )
                )
                is CompleteMassListItem.EucharisticPrayerContent -> item(content = EucharisticPrayerBodyItem(item = listItem, state = state))
                is CompleteMassListItem.JumpToMass -> item(
                    content = JumpToMassItem(
                        item = listItem,
                        coroutineScope = coroutineScope,
                        lazyListState = listState
                    )
                )
                is CompleteMassListItem.StickyHeader -> stickyHeader(content = StickyHeaderItem(item = listItem))
                is CompleteMassListItem.Html -> item(content = HtmlItem(item = listItem, state = state))
            }
        }
        // Added after all state items, so it is always the last entry and shifts none of the
        // indexes used above.
        item {
            CompleteMassDetailBottomSpacer()
        }
    }
}

//region Header Block
@Composable
internal fun EucharisticPrayerHeader(selectedEP: Int, onEPTappedAction: (ep: Int) -> Unit) {
    // selectedEP is a zero-based index into the labels below, and taps report the tapped segment's
    // index, 0 to 3. A selectedEP outside that range highlights no segment.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.stickyBarBackground),
        contentAlignment = Alignment.TopStart,
    ) {
        // The order matters: padding comes before clip and border, so the rounded outline sits 8dp
        // inside the outer background. Clipping to CircleShape makes the segment backgrounds
        // follow the rounded ends.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 8.dp)
                .clip(CircleShape)
                .border(1.dp, MaterialTheme.colors.stickyBarDivider, CircleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The number of labels sets the number of segments, and each label's position is
                // the value passed to onEPTappedAction.
                val labels = listOf("I","II","III","IV")
                labels.forEachIndexed { index, label ->
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(
                                color = if (index == selectedEP)
                                    MaterialTheme.colors.keyColorInverse
                                else
                                    MaterialTheme.colors.stickyBarBackground
                            )
                            .clickable { onEPTappedAction(index) },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The selected segment shows black text on keyColorInverse, and the others
                        // use prayerHeaderText on the bar background.
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = label,
                            color = if (index == selectedEP)
                                MaterialTheme.colors.black
                            else
                                MaterialTheme.colors.prayerHeaderText,
                            style = MaterialTheme.typography.stickyBarTitle,
                            textAlign = TextAlign.Center
                        )
                    }
                    // Dividers go only between segments, so four labels give three dividers and no
                    // line at either rounded end.
                    if (index < labels.size - 1) {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp)
                                .background(
                                    color = MaterialTheme.colors.stickyBarDivider
                                ),
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true, widthDp = 320, heightDp = 568)
@Composable
fun EucharisticPrayerHeaderPreview() {
    WauTheme {
        // Previews the bar with the first label, I, selected.
        EucharisticPrayerHeader(0) {}
    }
}

/**
 * Fills the full width with the sticky-bar background, so a pinned header paints over the rows
 * that scroll beneath it.
 */
@Composable
internal fun StickyHeader(
    title: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.stickyBarBackground)
            .padding(
                horizontal = 24.dp,
                vertical = 12.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.stickyBarHeaderText,
            style = MaterialTheme.typography.stickyBarTitle
        )
    }
}

/**
 * The title uses a fixed text style. Only the subtitle follows the reader's chosen ReadingSize.
 */
@Composable
internal fun MassHeader(
    title: String,
    subtitle: String,
    readingSize: ReadingSize
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                top = 24.dp,
                bottom = 8.dp
            ),
            text = title,
            color = MaterialTheme.colors.black,
            style = TextStyles.completeMassTitle,
        )
        Text(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 24.dp
            ),
            text = subtitle,
            color = MaterialTheme.colors.black,
            fontSize = toTextSize(readingSize, R.array.Reading_Subhead_Sizes).nonScaledSp,
            style = TextStyles.completeMassSubtitle,
        )
    }
}

/**
 * Draws a full-width divider above the button row, so the row reads as a separate block in the
 * list.
 */
@Composable
internal fun JumpToMassRow(
    buttonLabel: String,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = MaterialTheme.colors.nightDivider
        )
        ScrollToMassButton(
            label = buttonLabel,
            onClick = { onClick() }
        )
    }
}

@Composable
private fun ScrollToMassButton(
    label: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(start = 24.dp, end = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label takes all the leftover width through weight(1f), which pushes the text button
        // to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            color = MaterialTheme.colors.keyColor,
            style = MaterialTheme.typography.stickyBarTitle
        )
        TextButton(onClick = onClick) {
            CompleteMassDetailReadText()
        }
    }
}
//endregion

//region Body Block
@Composable
internal fun BodyHtml(
    html: String,
    readingSize: ReadingSize
) {
    // The sizes are read during composition, so a ReadingSize change recomposes this and makes the
    // update block below run again with the new values.
    val textSize = toTextSize(readingSize, R.array.Reading_Body_Sizes)
    val h1TextSize = toTextSize(readingSize, R.array.Reading_H1_Sizes)
    val modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp)

    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // The factory runs only when the TextView is created, so the line spacing is set
                // once. 14dp is turned into pixels with the display metrics; at density 2.0 that
                // adds 28px between lines, with the multiplier left at 1.0.
                val extraLineSpacing = context.resources.displayMetrics.let {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, it)
                }
                setLineSpacing(extraLineSpacing, 1.0f)
            }
        },
        modifier = modifier,
        update = {
            it.text = HtmlUtils.htmlToSpanned(
                context = it.context,
                html = html,
                paragraphStyle = R.style.Reading_Body,
                h1Size = h1TextSize
            )
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        }
    )
}
//endregion

@Preview(showBackground = true, widthDp = 320, heightDp = 568)
@Composable
fun CompleteMassDetailLayoutPreview() {
    WauTheme {
        // Previews the full layout with preview content inside the app theme.
        CompleteMassDetailLayoutPreviewContent()
    }
}

@Composable
private fun toTextSize(readingSize: ReadingSize, arrayRes: Int): Int {
    // Reads the array on every call and validates it before indexing. Each ReadingSize maps to a
    // fixed position; for example, MEDIUM with [14, 16, 18, 22] gives 16. It is marked composable
    // because it reads LocalContext.
    val sizeArray = LocalContext.current.resources.getIntArray(arrayRes)
    sanityCheckSizeArray(sizeArray)
    return when (readingSize) {
        ReadingSize.SMALL -> sizeArray[0]
        ReadingSize.MEDIUM -> sizeArray[1]
        ReadingSize.LARGE -> sizeArray[2]
        ReadingSize.XLARGE -> sizeArray[3]
    }
}

// Size in sp that ignores the user's font scale setting
val Int.nonScaledSp: TextUnit
    /**
     * Compose multiplies sp by fontScale when it converts to pixels, so dividing by fontScale
     * first cancels that out. For example, 18 at fontScale 1.5 becomes 12sp, which renders like
     * 18sp at scale 1.0.
     */
    @Composable
    get() = (this.toFloat() / LocalDensity.current.fontScale).sp

private fun sanityCheckSizeArray(sizeArray: IntArray) {
    // The length must match the number of ReadingSize values, because toTextSize indexes the array
    // directly by size. The message reads the count through values(), which has the same length as
    // entries.
    if (sizeArray.size != ReadingSize.entries.size) throw RuntimeException(
        "Supplied sizes has ${sizeArray.size} elements, " +
                "but we expect ${ReadingSize.values().size}"
    )
    // Starting at 0 means a negative first entry also fails. Entries must never decrease, but
    // equal neighbours pass: [12, 14, 14, 18] passes, while [12, 16, 14, 18] throws when it
    // reaches 14.
    var lastEntry = 0
    sizeArray.forEach { entry ->
        if (entry < lastEntry) {
            throw RuntimeException(
                "Sizes appear to be in the wrong order. " +
                        "We expect Xlarge >= Large >= Medium >= Small"
            )
        } else {
            lastEntry = entry
        }
    }
}
