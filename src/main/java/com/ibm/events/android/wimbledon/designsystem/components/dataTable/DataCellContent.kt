/*
 * Lays out one data table cell in a constraint layout: a main value, plus an optional smaller
 * secondary value. The cell type picks the main value and its heading style. The stacking setting
 * and the alignment decide how the two texts are linked to the parent and to each other. After
 * each composition is applied, the resulting constraint set is either used to seed both the start
 * and end states or sent on the channel. The caller supplies the scope, states and channel, and
 * reads them afterwards.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

import kotlinx.coroutines.channels.Channel

@Composable
internal fun DataCellContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    startState: MutableState<RawConstraintSet?>,
    endState: MutableState<RawConstraintSet?>,
    data: RowDataCellConfig,
    digitData: String?,
    textData: String?,
    subData: String?
) {
    contentTracker.value = Unit
    // Only an Unknown source is changed to Content, so a source that has already been set is left
    // as it is.
    if (compositionSource.value === CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears what the scope held from the previous composition, so the references created below
    // and the constraints added below start again from nothing on every pass.
    scope.reset()
    // Both references exist even when one of the texts is not drawn, because each text's
    // constraints may point at the other's reference.
    val (dataRef, subDataRef) = scope.createRefs()

    // The main value follows the cell type, so the argument that does not match is ignored. For
    // example, a Digit cell with digitData "6" and textData "x" shows "6" in the bold heading09
    // style. If the matching argument is null, no main text is drawn.
    val (dataStyle: TextStyle, cellData: String?) =
        when (data.cellType) {
            DataCellType.Digit -> {
                Pair(
                    TypographyTokens.Heading.Bold.heading09SentenceCase.copy(
                        letterSpacing = negative2PercentLetterSpacing()
                    ),
                    digitData
                )
            }

            DataCellType.Text -> {
                Pair(
                    TypographyTokens.Heading.Medium.heading12.copy(
                        letterSpacing = negative2PercentLetterSpacing()
                    ),
                    textData
                )
            }
        }

    // Horizontal and Vertical differ in which text is anchored to the parent first and in the
    // extra offsets used; in both, the two texts sit side by side at the parent's top.
    when (data.stacking) {
        DataCellStacking.Horizontal -> {
            if (cellData != null) {
                // A highlighted cell uses the highlight colour for the main value; otherwise it
                // uses the input colour.
                val dataColor =
                    when (data.showHighlight) {
                        true -> AppColorTokens.Data.highlight
                        else -> AppColorTokens.Data.input
                    }

                Text(
                    text = cellData,
                    modifier =
                        with(scope) {
                            Modifier.constrainAs(
                                ref = dataRef,
                                constrainBlock = {
                                    when (data.alignment) {
                                        // Left and Center are treated the same: the main value
                                        // starts at the parent's start and the secondary value
                                        // follows it. Any other alignment reverses the order, so
                                        // the secondary value comes first and the main value
                                        // starts size2 after its end.
                                        HeaderAlignment.Left, HeaderAlignment.Center -> {
                                            start.linkTo(anchor = parent.start)
                                            top.linkTo(anchor = parent.top)
                                        }

                                        else -> {
                                            start.linkTo(
                                                anchor = subDataRef.end,
                                                margin = SizeTokens.size2
                                            )
                                            top.linkTo(anchor = parent.top)
                                        }
                                    }
                                }
                            )
                        },
                    color = dataColor,
                    style = dataStyle,
                )
            }

            // The secondary value is drawn only when it is non-null and the config asks for it to
            // be shown.
            if (subData != null) {
                if (data.showSubData) {
                    val subDataStyle =
                        TypographyTokens.Label.Regular.label02.copy(
                            letterSpacing = negative2PercentLetterSpacing()
                        )
                    val subDataColor =
                        when (data.showHighlight) {
                            // When the cell is not highlighted, the secondary value uses the
                            // primary text colour rather than the data input colour.
                            true -> AppColorTokens.Data.highlight
                            else -> AppColorTokens.TextColor.primary
                        }

                    Text(
                        text = subData,
                        modifier =
                            with(scope) {
                                Modifier.constrainAs(
                                    ref = subDataRef,
                                    constrainBlock = {
                                        when (data.alignment) {
                                            HeaderAlignment.Left, HeaderAlignment.Center -> {
                                                start.linkTo(
                                                    anchor = dataRef.end,
                                                    margin = SizeTokens.size2
                                                )
                                                // Linking the baselines keeps the smaller label text
                                                // level with the larger heading text, whatever their
                                                // heights.
                                                baseline.linkTo(anchor = dataRef.baseline)
                                            }

                                            else -> {
                                                start.linkTo(anchor = parent.start)
                                                baseline.linkTo(anchor = dataRef.baseline)
                                            }
                                        }
                                    }
                                )
                            },
                        color = subDataColor,
                        style = subDataStyle,
                    )
                }
            }
        }

        // Here the secondary value is anchored to the parent first. With Left or Center it sits at
        // the parent's top-start and the main value follows it after a size2 gap. With any other
        // alignment it sits at the parent's top-end and the main value starts at the parent's
        // start.
        DataCellStacking.Vertical -> {
            val subDataXOffset =
                when (data.cellType) {
                    DataCellType.Digit -> SizeTokens.size2
                    DataCellType.Text -> SizeTokens.size0
                }

            val subDataYOffset =
                when (data.alignment) {
                    HeaderAlignment.Left -> SizeTokens.size1
                    else -> SizeTokens.size0
                }

            if (subData != null) {
                if (data.showSubData) {
                    val subDataStyle =
                        TypographyTokens.Label.Regular.label02.copy(
                            letterSpacing = negative2PercentLetterSpacing()
                        )
                    val subDataColor =
                        when (data.showHighlight) {
                            true -> AppColorTokens.Data.highlight
                            else -> AppColorTokens.TextColor.primary
                        }

                    Text(
                        text = subData,
                        modifier =
                            with(scope) {
                                Modifier.constrainAs(
                                    ref = subDataRef,
                                    constrainBlock = {
                                        when (data.alignment) {
                                            HeaderAlignment.Left, HeaderAlignment.Center -> {
                                                start.linkTo(anchor = parent.start)
                                                top.linkTo(anchor = parent.top)
                                            }

                                            else -> {
                                                end.linkTo(anchor = parent.end)
                                                top.linkTo(anchor = parent.top)
                                            }
                                        }
                                    }
                                )
                            }
                                .offset(x = subDataYOffset, y = subDataXOffset),
                        color = subDataColor,
                        style = subDataStyle,
                    )
                }
            }

            if (cellData != null) {
                // A Text cell moves its main value down by size1. A Digit cell is not shifted.
                val mainDataYOffset =
                    when (data.cellType) {
                        DataCellType.Digit -> SizeTokens.size0
                        DataCellType.Text -> SizeTokens.size1
                    }

                val dataColor =
                    when (data.showHighlight) {
                        true -> AppColorTokens.Data.highlight
                        else -> AppColorTokens.Data.input
                    }

                Text(
                    text = cellData,
                    modifier =
                        with(scope) {
                            Modifier.constrainAs(
                                ref = dataRef,
                                constrainBlock = {
                                    when (data.alignment) {
                                        HeaderAlignment.Left, HeaderAlignment.Center -> {
                                            start.linkTo(
                                                anchor = subDataRef.end,
                                                margin = SizeTokens.size2
                                            )
                                            top.linkTo(anchor = parent.top)
                                        }

                                        else -> {
                                            start.linkTo(anchor = parent.start)
                                            top.linkTo(anchor = parent.top)
                                        }
                                    }
                                }
                            )
                        }
                            .offset(y = mainDataYOffset),
                    color = dataColor,
                    style = dataStyle,
                )
            }
        }
    }

    // SideEffect runs only after the composition has been applied, so the set it captures holds
    // the constraints declared above. On the first pass, both states are null: both are set to
    // that one set and nothing is sent. On later passes, the set is sent on the channel.
    SideEffect {
        // Cloning takes a snapshot, so later changes to the scope's container object, such as the
        // next reset, do not alter the set that is stored or sent.
        val channelData = RawConstraintSet(scope.containerObject.clone())

        when {
            startState.value == null || endState.value == null -> {
                startState.value = channelData
                // Start and end refer to the same set, so no change between states exists until a
                // second set arrives.
                endState.value = startState.value
            }

            else -> channel.trySend(element = channelData)
        }
    }
}
