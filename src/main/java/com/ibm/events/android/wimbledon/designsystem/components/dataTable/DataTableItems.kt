/*
 * Builds the pieces of a data table as Compose composables: a value cell, a header cell, label
 * cells, and header and data rows that arrange them around a label. Each row picks a layout from
 * its column count. One column puts one value to the right of the label, two columns put a value
 * on each side of a centered label, and any other count puts the label first, followed by a run of
 * width-bounded cells. Missing list entries are replaced with fixed fallback text, so a row always
 * draws the number of cells it asks for. DataCell resolves its text, style, padding and stacking
 * from a RowDataCellConfig, and the bar chart row adds a BarChart beneath a two-value row.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.constraintlayout.compose.ConstraintLayout
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.chart.BarChart
import com.ibm.events.android.wimbledon.designsystem.components.chart.BarChartConfig
import com.ibm.events.android.wimbledon.designsystem.extentions.bottomBorder
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

/**
 * Draws one value cell in a ConstraintLayout: a main value plus an optional smaller sub value. The
 * two sit side by side on a shared baseline, or the sub value is stacked above the main one. The
 * cell type decides which field is the main value and which style it uses. The alignment decides
 * which padding edges and which constraint edges apply.
 */
@Composable
fun DataCell(modifier: Modifier = Modifier, data: RowDataCellConfig) {
    val density = LocalDensity.current

    // Horizontal padding goes only on the side away from the alignment edge, so the text sits
    // flush against the edge it is aligned to. Left pads the end, Right pads the start and Center
    // pads both sides. Number cells use size6 top and size5 bottom padding, while Text cells use
    // spacing03 on top and bottom.
    val cellModifier = when (data.cellType) {
        DataCellType.Number -> when (data.alignment) {
            HeaderAlignment.Left -> Modifier
                .background(AppColorTokens.Layer.layer01)
                .padding(
                    end = SpacingTokens.spacing03,
                    top = SizeTokens.size6,
                    bottom = SizeTokens.size5,
                )
            // The two padding calls add together, giving the same insets as a single call with
            // top, bottom and both horizontal sides set.
            HeaderAlignment.Center -> Modifier
                .background(AppColorTokens.Layer.layer01)
                .padding(
                    top = SizeTokens.size6,
                    bottom = SizeTokens.size5,
                )
                .padding(horizontal = SpacingTokens.spacing03)
            HeaderAlignment.Right -> Modifier
                .background(AppColorTokens.Layer.layer01)
                .padding(
                    start = SpacingTokens.spacing03,
                    top = SizeTokens.size6,
                    bottom = SizeTokens.size5,
                )
        }
        DataCellType.Text -> when (data.alignment) {
            HeaderAlignment.Left -> Modifier
                .background(AppColorTokens.Layer.layer01)
                .padding(
                    end = SpacingTokens.spacing03,
                    top = SpacingTokens.spacing03,
                    bottom = SpacingTokens.spacing03,
                )
            HeaderAlignment.Center -> Modifier
                .background(AppColorTokens.Layer.layer01)
                .padding(
                    horizontal = SpacingTokens.spacing03,
                    vertical = SpacingTokens.spacing03
                )
            HeaderAlignment.Right -> Modifier
                .background(AppColorTokens.Layer.layer01)
                .padding(
                    start = SpacingTokens.spacing03,
                    top = SpacingTokens.spacing03,
                    bottom = SpacingTokens.spacing03,
                )
        }
    }

    // Every field of RowCellData is read as nullable. A null field simply drops its Text from the
    // layout instead of drawing an empty string.
    val digitData: String? = data.cellData.digitData
    val textData: String? = data.cellData.textData
    val subData: String? = data.cellData.subData
    val accessibilityLabel: String? = data.cellData.accessibilityLabel

    // clearAndSetSemantics drops the semantics of the Text children and sets one description. A
    // screen reader then announces the label once, instead of the main and sub texts separately.
    // With no label, the children are read as they are.
    val accessibilityModifier: Modifier =
        if (accessibilityLabel != null) Modifier.clearAndSetSemantics {
            contentDescription = accessibilityLabel
        } else {
            Modifier
        }

    // The caller's modifier comes before the background and padding. A width limit such as the
    // widthIn passed by TableRowView therefore bounds the whole cell, padding included.
    ConstraintLayout(modifier = modifier.then(cellModifier).then(accessibilityModifier)) {
        val (dataRef, sub) = createRefs()

        // Resolve data + style from cellType in one place
        val (textStyle, displayText) = when (data.cellType) {
            // Only the field that matches the cell type is shown. A Number cell whose RowCellData
            // sets only textData gets a null displayText and draws no main value, though its sub
            // value can still appear. Number values use the bold heading09 style and Text values
            // the medium heading12 style.
            DataCellType.Number -> TypographyTokens.Heading.Bold.heading09SentenceCase
                .copy(letterSpacing = negative2PercentLetterSpacing()) to digitData

            DataCellType.Text -> TypographyTokens.Heading.Medium.heading12
                .copy(letterSpacing = negative2PercentLetterSpacing()) to textData
        }

        // The stacking mode decides how the main and sub texts relate. Horizontal puts them on one
        // line, and Vertical stacks the sub text above the main value.
        when (data.stacking) {
            DataCellStacking.Horizontal -> {
                // A null displayText skips only the main Text. The sub Text below is still
                // considered on its own conditions.
                displayText?.let {
                    Text(
                        modifier = Modifier.constrainAs(dataRef) {
                            top.linkTo(parent.top)
                            when (data.alignment) {
                                // For Right alignment the chain is built from the right edge: the
                                // sub text is pinned to the parent's end, and the main value ends
                                // where the sub text starts. "00" followed by "Sub" therefore
                                // still reads left to right, with the pair flush right. Other
                                // alignments start the main value at the parent's start.
                                HeaderAlignment.Right -> end.linkTo(sub.start)
                                else -> start.linkTo(parent.start)
                            }
                        },
                        text = it,
                        color = if (data.showHighlight) AppColorTokens.Data.highlight else AppColorTokens.Data.input, style = textStyle,
                    )
                }

                // The sub text needs both a non-null subData and showSubData set to true. Passing
                // showSubData false hides it even when data is present.
                if (subData != null && data.showSubData) {
                    Text(
                        modifier = Modifier.constrainAs(sub) {
                            // Linking baselines keeps the smaller label02 sub text on the same
                            // text line as the larger main value, instead of lining up their tops.
                            baseline.linkTo(dataRef.baseline)
                            when (data.alignment) {
                                // In the non-Right case the sub text starts right where the main
                                // value ends, so the pair grows to the right from the parent's
                                // start.
                                HeaderAlignment.Right -> end.linkTo(parent.end)
                                else -> start.linkTo(dataRef.end)
                            }
                        },
                        text = subData,
                        color = if (data.showHighlight) AppColorTokens.Data.highlight else AppColorTokens.TextColor.primary,
                        style = TypographyTokens.Label.Regular.label02
                            .copy(letterSpacing = negative2PercentLetterSpacing())
                    )
                }
            }

            // The main value's top links to the sub text's bottom, so in this mode the sub text is
            // drawn above the main value.
            DataCellStacking.Vertical -> {
                // These three values are applied only through offset. Offset moves the drawn text
                // without changing the measured size of the cell, so neighbouring cells and the
                // row height stay where they are. Example: a Left-aligned Number cell draws its
                // sub text shifted right by size1 and down by size2, and its main value down by
                // size0.
                val dataTopPadding = when (data.cellType) {
                    DataCellType.Number -> SizeTokens.size0
                    DataCellType.Text -> SizeTokens.size1
                }

                val dataStartPadding = when (data.alignment) {
                    HeaderAlignment.Left -> SizeTokens.size1
                    else -> SizeTokens.size0
                }
                val subTopPadding = when (data.cellType) {
                    DataCellType.Number -> SizeTokens.size2
                    DataCellType.Text -> SizeTokens.size0
                }

                if (subData != null && data.showSubData) {
                    Text(
                        modifier = Modifier
                            .constrainAs(sub) {
                                top.linkTo(parent.top)
                                // The same alignment rule is applied to both texts, so the sub
                                // text and the main value share the left edge, the center line or
                                // the right edge.
                                when (data.alignment) {
                                    HeaderAlignment.Left -> start.linkTo(parent.start)
                                    // centerHorizontallyTo links both the start and the end to the
                                    // parent, which centers the text across the cell's full width.
                                    HeaderAlignment.Center -> centerHorizontallyTo(parent)
                                    HeaderAlignment.Right -> end.linkTo(parent.end)
                                }
                            }
                            .offset(x = dataStartPadding, y = subTopPadding),
                        text = subData,
                        color = if (data.showHighlight) AppColorTokens.Data.highlight else AppColorTokens.TextColor.primary,
                        style = TypographyTokens.Label.Regular.label02
                            .copy(letterSpacing = negative2PercentLetterSpacing())
                    )
                }

                displayText?.let {
                    Text(
                        modifier = Modifier
                            .constrainAs(dataRef) {
                                // The vertical link to the sub text's bottom is what makes this a
                                // stack. The main value then takes the cell type's style and the
                                // Data.input color, or the highlight color when showHighlight is
                                // set.
                                top.linkTo(sub.bottom)
                                when (data.alignment) {
                                    HeaderAlignment.Left -> start.linkTo(parent.start)
                                    HeaderAlignment.Center -> centerHorizontallyTo(parent)
                                    HeaderAlignment.Right -> end.linkTo(parent.end)
                                }
                            }
                            .offset(y = dataTopPadding),
                        text = it,
                        color = if (data.showHighlight) AppColorTokens.Data.highlight else AppColorTokens.Data.input, style = textStyle,
                    )
                }
            }
        }

    }
}

/**
 * Preview that stacks every component variant in one vertically scrolling column, with size16
 * spacers between variants and a size48 spacer at the end.
 */
@StandardPreviews
@Composable
fun DataTableItemsPreview() {
    // Both row lists hold nine entries, so the one-, two-, five- and eight-column rows below all
    // draw entries from the list rather than fallback text. A row reads only as many entries as it
    // has columns, so the ninth entry is never read here.
    val oddRowData = listOf(
        RowCellData(digitData = "00", subData = "Sub"),
        RowCellData(digitData = "20", subData = "Sub 2"),
        RowCellData(digitData = "30", subData = "Sub 3"),
        RowCellData(digitData = "40", subData = "Sub 4"),
        RowCellData(digitData = "50", subData = "Sub 5"),
        RowCellData(digitData = "50", subData = "Sub 5"),
        RowCellData(digitData = "50", subData = "Sub 5"),
        RowCellData(digitData = "50", subData = "Sub 5"),
        RowCellData(digitData = "50", subData = "Sub 5"),
    )
    val evenRowData = listOf(
        RowCellData(textData = "Text 1", subData = "Sub 1"),
        RowCellData(textData = "Text 2", subData = "Sub 2"),
        RowCellData(textData = "Text 3", subData = "Sub 3"),
        RowCellData(textData = "Text 4", subData = "Sub 4"),
        RowCellData(textData = "Text 5", subData = "Sub 5"),
        RowCellData(textData = "Text 5", subData = "Sub 5"),
        RowCellData(textData = "Text 5", subData = "Sub 5"),
        RowCellData(textData = "Text 5", subData = "Sub 5"),
        RowCellData(textData = "Text 5", subData = "Sub 5"),
    )
    // Nine identical header entries, which is enough for the eight-column header below.
    val headerData = List(9) {
        HeaderCellData(title = "Title", subTitle = "Subtitle")
    }

    Column (
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // With columns left at its default of 1, this row shows only the first entry,
        // right-aligned beside the label.
        TableRowView(
            label = "Label",
            list = oddRowData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        TableRowView(
            columns = 2,
            label = "Label",
            list = oddRowData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        TableRowView(
            columns = 8,
            label = "Label",
            list = oddRowData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        // The bar chart row reads only the first two entries of the list.
        TableRowViewWithBarChart(
            firstValue = 60f, secondValue = 30f, maxValue = 100f,
            list = oddRowData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        TableRowView(
            type = DataCellType.Text,
            label = "Label",
            list = evenRowData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        TableRowView(
            columns = 2,
            type = DataCellType.Text,
            label = "Label",
            list = evenRowData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        TableRowView(
            columns = 5,
            type = DataCellType.Text,
            label = "Label",
            list = evenRowData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        TableRowViewWithBarChart(
            firstValue = 60f, secondValue = 30f, maxValue = 100f,
            type = DataCellType.Text,
            list = evenRowData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        // The three header variants mirror the row variants: one, two and eight columns.
        TableHeaderView(
            columns = 1,
            label = "Label",
            list = headerData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        TableHeaderView(
            columns = 2,
            label = "Label",
            list = headerData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        TableHeaderView(
            columns = 8,
            label = "Label",
            list = headerData
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        // The two label alignments differ only in padding, since LabelCell always places its text
        // at TopStart.
        LabelCell(label = "Label", alignment = LabelAlignment.Left)
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        LabelCell(label = "Label", alignment = LabelAlignment.Center)
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        LabelCellWithBorder(label = "Label", alignment = LabelAlignment.Center)
        Spacer(Modifier.height(SizeTokens.size16))
        LabelCellWithBorder(
            label = "Label",
            alignment = LabelAlignment.Center,
            borderPosition = BorderPosition.Bottom
        )
        Spacer(Modifier.height(SizeTokens.size16))
        HeaderCell(title = "Title", subtitle = "Subtitle", alignment = HeaderAlignment.Left)
        Spacer(Modifier.height(SizeTokens.size16))
        HeaderCell(title = "Title", subtitle = "Subtitle", alignment = HeaderAlignment.Center)
        Spacer(Modifier.height(SizeTokens.size16))
        HeaderCell(title = "Title", subtitle = "Subtitle", alignment = HeaderAlignment.Right)
        Spacer(Modifier.height(SizeTokens.size16))
        HeaderCell(
            title = "Title", subtitle = "Subtitle", alignment = HeaderAlignment.Left,
            doubleLine = true
        )
        Spacer(Modifier.height(SizeTokens.size16))
        HeaderCell(
            title = "Title", subtitle = "Subtitle", alignment = HeaderAlignment.Center,
            doubleLine = true
        )
        Spacer(Modifier.height(SizeTokens.size16))
        HeaderCell(
            title = "Title", subtitle = "Subtitle", alignment = HeaderAlignment.Right,
            doubleLine = true
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        // Each of the following Rows shows the same cell with Left, Center and Right alignment,
        // spread apart by SpaceBetween. Later Rows change, in turn, highlight, vertical stacking
        // and the Text cell type, so every combination appears once.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SizeTokens.size16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Left,
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Center,
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Right,
                )
            )
        }
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SizeTokens.size16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Left,
                    showHighlight = true
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Center,
                    showHighlight = true
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Right,
                    showHighlight = true
                )
            )
        }
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SizeTokens.size16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Left,
                    stacking = DataCellStacking.Vertical
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Center,
                    stacking = DataCellStacking.Vertical
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Right,
                    stacking = DataCellStacking.Vertical
                )
            )
        }
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SizeTokens.size16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Left,
                    stacking = DataCellStacking.Vertical,
                    showHighlight = true
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Center,
                    stacking = DataCellStacking.Vertical,
                    showHighlight = true
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(digitData = "00", subData = "Sub"),
                    alignment = HeaderAlignment.Right,
                    stacking = DataCellStacking.Vertical,
                    showHighlight = true
                )
            )
        }
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SizeTokens.size16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(textData = "Data", subData = "Sub"),
                    alignment = HeaderAlignment.Left,
                    cellType = DataCellType.Text
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(textData = "Data", subData = "Sub"),
                    alignment = HeaderAlignment.Center,
                    cellType = DataCellType.Text
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(textData = "Data", subData = "Sub"),
                    alignment = HeaderAlignment.Right,
                    cellType = DataCellType.Text
                )
            )
        }
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SizeTokens.size16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(textData = "Data", subData = "Sub"),
                    alignment = HeaderAlignment.Left,
                    stacking = DataCellStacking.Vertical,
                    cellType = DataCellType.Text
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(textData = "Data", subData = "Sub"),
                    alignment = HeaderAlignment.Center,
                    stacking = DataCellStacking.Vertical,
                    cellType = DataCellType.Text
                )
            )
            DataCell(
                data = RowDataCellConfig(
                    cellData = RowCellData(textData = "Data", subData = "Sub"),
                    alignment = HeaderAlignment.Right,
                    stacking = DataCellStacking.Vertical,
                    cellType = DataCellType.Text
                )
            )
        }
        Spacer(modifier = Modifier.height(SizeTokens.size48))
    }
}

/**
 * Draws a column header: a title over a subtitle, both in the secondary text color. When
 * doubleLine is set, a second title and subtitle pair is drawn beside the first.
 */
@Composable
fun HeaderCell(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    alignment: HeaderAlignment = HeaderAlignment.Left,
    doubleLine: Boolean = false
) {

    // As in DataCell, horizontal padding goes only on the side away from the alignment edge, here
    // with spacing05. Top and bottom padding is always spacing03.
    val modifiers = when (alignment) {
        HeaderAlignment.Left -> Modifier
            .background(AppColorTokens.Layer.layer01)
            .padding(
                end = SpacingTokens.spacing05,
                top = SpacingTokens.spacing03,
                bottom = SpacingTokens.spacing03
            )
        HeaderAlignment.Center -> Modifier
            .background(AppColorTokens.Layer.layer01)
            .padding(
                horizontal = SpacingTokens.spacing05,
                vertical = SpacingTokens.spacing03
            )
        HeaderAlignment.Right -> Modifier
            .background(AppColorTokens.Layer.layer01)
            .padding(
                start = SpacingTokens.spacing05,
                top = SpacingTokens.spacing03,
                bottom = SpacingTokens.spacing03
            )
    }

    // Unlike DataCell, the caller's modifier is appended after the background and padding. A
    // caller's widthIn or offset therefore acts on the area inside the padding.
    ConstraintLayout(modifiers.then(modifier)) {
        val (title1, subtitle1, title2, subtitle2) = createRefs()

        val textColor = AppColorTokens.TextColor.secondary

        // For Center alignment the subtitle is centered in the parent, and the title is stretched
        // between the subtitle's start and end, which centers the title over it. Left and Right
        // pin the title to that parent edge. The subtitle then lines up with the title's start or
        // end.
        Text(
            modifier = Modifier.constrainAs(title1) {
                top.linkTo(parent.top)
                when (alignment) {
                    HeaderAlignment.Left -> start.linkTo(parent.start)
                    HeaderAlignment.Center -> {
                        start.linkTo(subtitle1.start)
                        end.linkTo(subtitle1.end)
                    }
                    HeaderAlignment.Right -> end.linkTo(parent.end)
                }
            },
            text = title,
            color = textColor,
            style = TypographyTokens.Heading.Medium.heading12
                .copy(letterSpacing = negative2PercentLetterSpacing())
        )

        Text(
            modifier = Modifier.constrainAs(subtitle1) {
                top.linkTo(title1.bottom)
                when (alignment) {
                    HeaderAlignment.Left -> start.linkTo(title1.start)
                    HeaderAlignment.Center -> centerHorizontallyTo(parent)
                    HeaderAlignment.Right -> end.linkTo(title1.end)
                }
            },
            text = subtitle,
            color = textColor,
            style = TypographyTokens.Label.Regular.label02
                .copy(letterSpacing = negative2PercentLetterSpacing())
        )

        // The second pair uses the same title and subtitle text as the first. The title2 link goes
        // to title1's end for Left and Center, placing the pair to the right of the first one, and
        // to title1's start for Right, placing it to the left.
        if (doubleLine) {
            Text(
                modifier = Modifier.constrainAs(title2) {
                    top.linkTo(title1.top)
                    bottom.linkTo(subtitle2.top)
                    when (alignment) {
                        HeaderAlignment.Right -> end.linkTo(title1.start)
                        else -> start.linkTo(title1.end)
                    }
                },

                text = title,
                color = textColor,
                style = TypographyTokens.Heading.Medium.heading12
                    .copy(letterSpacing = negative2PercentLetterSpacing())
            )

            Text(
                modifier = Modifier.constrainAs(subtitle2) {
                    // subtitle2 hangs under title2 and follows the same edge rule as the first
                    // pair, so each pair keeps its own alignment.
                    top.linkTo(title2.bottom)
                    when (alignment) {
                        HeaderAlignment.Right -> end.linkTo(title2.end)
                        else -> start.linkTo(title2.start)
                    }
                },
                text = subtitle,
                color = textColor,
                style = TypographyTokens.Label.Regular.label02
                    .copy(letterSpacing = negative2PercentLetterSpacing())
            )

        }

    }
}

/**
 * Draws a single label in the Data.label color on a layer01 background. The text is always placed
 * at TopStart. LabelAlignment changes only the padding: Left pads the end only, while Center pads
 * both sides with spacing05, and both keep spacing03 top and bottom.
 */
@Composable
fun LabelCell(
    modifier: Modifier = Modifier,
    label: String,
    alignment: LabelAlignment = LabelAlignment.Left
) {

    val contentAlignment = Alignment.TopStart

    val cellModifier = when (alignment) {
        LabelAlignment.Left -> Modifier.padding(
            end = SpacingTokens.spacing05,
            top = SpacingTokens.spacing03,
            bottom = SpacingTokens.spacing03
        )

        LabelAlignment.Center -> Modifier.padding(
            horizontal = SpacingTokens.spacing05,
            vertical = SpacingTokens.spacing03
        )
    }

    // The background sits on the Box and the padding on the Text, so the colored area includes the
    // padding around the label.
    Box(
        modifier = Modifier
            .background(color = AppColorTokens.Layer.layer01)
            .then(modifier),
        contentAlignment = contentAlignment
    ) {
        Text(
            modifier = Modifier.then(cellModifier),
            text = label,
            color = AppColorTokens.Data.label,
            style = TypographyTokens.Label.Regular.label02
                .copy(letterSpacing = negative2PercentLetterSpacing())
        )
    }
}

/**
 * Wraps a LabelCell in a Column that adds a size3 gap above or below the label.
 */
@Composable
fun LabelCellWithBorder(
    modifier: Modifier = Modifier,
    label: String,
    alignment: LabelAlignment = LabelAlignment.Left,
    borderPosition: BorderPosition = BorderPosition.Top
) {

    Column(
        modifier = modifier
            .background(color = AppColorTokens.Layer.layer01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = AbsoluteAlignment.Left
    ) {
        // Top puts the gap above the label and Bottom below it. The gap shows the Column's layer01
        // background. The caller's modifier goes to the Column, not to the inner LabelCell.
        when (borderPosition) {
            BorderPosition.Top -> {
                Spacer(modifier = Modifier.height(SizeTokens.size3))
                LabelCell(label = label, alignment = alignment)
            }

            BorderPosition.Bottom -> {
                LabelCell(label = label, alignment = alignment)
                Spacer(modifier = Modifier.height(SizeTokens.size3))
            }
        }
    }
}

/**
 * Draws the header row of a table: a full-width layer01 strip with a strong bottom border, holding
 * a label and one or more HeaderCells laid out by column count. The alignment parameter is applied
 * only in the branch for column counts other than 1 and 2. The one- and two-column layouts fix
 * their own alignments.
 */
@Composable
fun TableHeaderView(
    modifier: Modifier = Modifier,
    columns: Int = 1,
    label: String,
    list: List<HeaderCellData> = emptyList(),
    addHorizontalPadding: Boolean = false,
    alignment: HeaderAlignment = HeaderAlignment.Left
) {

    // Horizontal row padding is spacing05 only when addHorizontalPadding is true and size0
    // otherwise. Vertical padding is always spacing03.
    val reducedHorizontalPadding = SizeTokens.size0
    val cellHorizontalPadding = SpacingTokens.spacing05
    val cellVerticalPadding = SpacingTokens.spacing03

    val tableHeaderViewModifier = modifier
        .fillMaxWidth()
        .background(color = AppColorTokens.Layer.layer01)
        .bottomBorder(borderSize = SizeTokens.size1, borderColour = AppColorTokens.Border.strong)
        .padding(
            horizontal = if (addHorizontalPadding) cellHorizontalPadding else reducedHorizontalPadding,
            vertical = cellVerticalPadding
        )

    // Falls back to placeholder header text when the list has no entry at the index.
    fun headerCellForIndex(index: Int): HeaderCellData =
        list.getOrElse(index) { HeaderCellData(title = "Title", subTitle = "Subtitle") }

    Row(
        modifier = tableHeaderViewModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        when (columns) {
            // One column: the label takes only its own width at the start, and a weight(1f) box
            // takes the rest of the row. That box right-aligns a single Right-aligned header.
            1 -> {
                LabelCellWithBorder(
                    modifier = Modifier.wrapContentWidth(),
                    label = label,
                    alignment = LabelAlignment.Left
                )
                // There are two levels of fallback. getOrElse covers a missing entry, and the
                // Elvis operators below cover an entry that is present but has a null title or
                // subTitle.
                val cell = headerCellForIndex(0)
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    HeaderCell(
                        title = cell.title ?: "Title",
                        subtitle = cell.subTitle ?: "Subtitle",
                        alignment = HeaderAlignment.Right,
                        modifier = Modifier.offset(y = SizeTokens.size1)
                    )
                }
            }

            // Two columns: both boxes have weight 1f, so they split the width left after the label
            // equally, and the label ends up centered. Example: a list holding only entry A gives
            // col1 = A, while col2 falls back to "Title" and "Subtitle".
            2 -> {
                val col1 = headerCellForIndex(0)
                val col2 = headerCellForIndex(1)

                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    HeaderCell(
                        title = col1.title ?: "Title",
                        subtitle = col1.subTitle ?: "Subtitle",
                        alignment = HeaderAlignment.Left,
                        modifier = Modifier.offset(y = SizeTokens.size1)
                    )
                }

                LabelCellWithBorder(
                    modifier = Modifier.wrapContentWidth(),
                    label = label,
                    alignment = LabelAlignment.Center
                )

                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    HeaderCell(
                        title = col2.title ?: "Title",
                        subtitle = col2.subTitle ?: "Subtitle",
                        alignment = HeaderAlignment.Right
                    )
                }

            }

            else -> {
                LabelCellWithBorder(
                    modifier = Modifier.wrapContentWidth(),
                    label = label,
                    alignment = LabelAlignment.Left
                )
                // Any other count draws the label, then one HeaderCell per column. Each cell's
                // width is held between size80 and size100 and is not weighted, so the content
                // grows with the count. maxOf keeps at least one cell: columns of 0 or -3 still
                // draw one header. Columns of 3 with one entry draw that entry and two fallback
                // headers.
                repeat(maxOf(columns, 1)) { idx ->
                    val cell = headerCellForIndex(idx)
                    HeaderCell(
                        title = cell.title ?: "Title",
                        subtitle = cell.subTitle ?: "Subtitle",
                        alignment = alignment,
                        modifier = Modifier
                            .widthIn(
                                min = SizeTokens.size80,
                                max = SizeTokens.size100
                            )
                            .offset(y = SizeTokens.size1)
                    )
                }
            }
        }

    }
}

/**
 * Draws one data row: a label plus DataCells laid out by column count, inside a fixed-height
 * layer01 strip with an optional bottom border. Type, stacking, highlight and showSubData are
 * forwarded to every cell. The alignment parameter reaches only the cells in the branch for column
 * counts other than 1 and 2.
 */
@Composable
fun TableRowView(
    modifier: Modifier = Modifier,
    columns: Int = 1,
    type: DataCellType = DataCellType.Number,
    label: String,
    list: List<RowCellData> = emptyList(),
    showBottomBorder: Boolean = true,
    alignment: HeaderAlignment = HeaderAlignment.Left,
    stacking: DataCellStacking = DataCellStacking.Horizontal,
    showHighlight: Boolean = false,
    showSubData: Boolean = true
) {
    // Falls back to placeholder data of the row's type when the list has no entry at the index.
    fun cellForIndex(index: Int): RowCellData =
        list.getOrNull(index) ?: when (type) {
            // Each fallback sets the field that DataCell reads for its type, digitData for Number
            // and textData for Text. A fallback cell therefore shows its main value in either
            // type.
            DataCellType.Number -> RowCellData(digitData = "00", subData = "Sub")
            DataCellType.Text -> RowCellData(textData = "Data", subData = "Sub")
        }

    // The row height is fixed by type, size51 for Number and size49 for Text. Cells are centered
    // vertically in the space left inside the spacing03 vertical padding.
    val height = when (type) {
        DataCellType.Number -> SizeTokens.size51
        DataCellType.Text -> SizeTokens.size49
    }
    val tableRowViewModifier = modifier
        .fillMaxWidth()
        .height(height)
        .background(AppColorTokens.Layer.layer01)
        .let {
            // The border is added only when showBottomBorder is true. The vertical padding is
            // applied either way.
            if (showBottomBorder) it.bottomBorder(
                borderSize = SizeTokens.size1,
                borderColour = AppColorTokens.Border.strong
            ) else it
        }
        .padding(
            vertical = SpacingTokens.spacing03
        )

    Row(
        modifier = tableRowViewModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (columns) {
            1 -> {
                // Number rows use LabelCellWithBorder, which adds a size3 gap above the label.
                // Text rows use the plain LabelCell. In this branch both are nudged down by size1.
                when (type) {
                    DataCellType.Number -> LabelCellWithBorder(
                        modifier = Modifier
                            .wrapContentWidth()
                            .offset(y = SizeTokens.size1),
                        label = label,
                        alignment = LabelAlignment.Left
                    )
                    DataCellType.Text -> LabelCell(
                        modifier = Modifier
                            .wrapContentWidth()
                            .offset(y = SizeTokens.size1),
                        label = label,
                        alignment = LabelAlignment.Left
                    )
                }
                // The single cell always gets Right alignment inside a weighted box that
                // right-aligns it, and offset(minus1) lifts it without changing the row's layout.
                val cell = cellForIndex(0)
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterEnd
                ) {

                    DataCell(
                        modifier = Modifier.offset(y = SizeTokens.minus1),
                        data = RowDataCellConfig(
                            cellData = cell,
                            alignment = HeaderAlignment.Right,
                            stacking = stacking,
                            showHighlight = showHighlight,
                            cellType = type,
                            showSubData = showSubData
                        )
                    )
                }
            }

            // Two columns read entries 0 and 1, put them in equal weighted boxes around the label,
            // and align them Left and Right, so the values sit at the outer edges of the row.
            2 -> {
                val cell1 = cellForIndex(0)
                val cell2 = cellForIndex(1)

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {

                    DataCell(
                        data = RowDataCellConfig(
                            cellData = cell1,
                            alignment = HeaderAlignment.Left,
                            stacking = stacking,
                            showHighlight = showHighlight,
                            cellType = type,
                            showSubData = showSubData
                        )
                    )
                }
                // The label choice follows the cell type again. Number rows get the gap-adding
                // LabelCellWithBorder, and Text rows a plain LabelCell lifted by minus1.
                when (type) {
                    DataCellType.Number -> LabelCellWithBorder(
                        modifier = Modifier.wrapContentWidth(),
                        label = label,
                        alignment = LabelAlignment.Center
                    )
                    DataCellType.Text -> LabelCell(
                        modifier = Modifier
                            .wrapContentWidth()
                            .offset(y = SizeTokens.minus1),
                        label = label,
                        alignment = LabelAlignment.Center
                    )
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterEnd
                ) {

                    DataCell(
                        data = RowDataCellConfig(
                            cellData = cell2,
                            alignment = HeaderAlignment.Right,
                            stacking = stacking,
                            showHighlight = showHighlight,
                            cellType = type,
                            showSubData = showSubData
                        )
                    )
                }
            }

            else -> {
                when (type) {
                    DataCellType.Number -> LabelCellWithBorder(
                        modifier = Modifier.wrapContentWidth(),
                        label = label,
                        alignment = LabelAlignment.Left
                    )
                    DataCellType.Text -> LabelCell(
                        modifier = Modifier
                            .wrapContentWidth()
                            .offset(y = SizeTokens.minus1),
                        label = label,
                        alignment = LabelAlignment.Left
                    )
                }
                // The same maxOf rule as the header applies, so columns of 0 or below still draw
                // one cell. Because DataCell puts the caller's modifier first, the size120 to
                // size180 width range bounds each cell including its padding. Example: columns 8
                // with a nine-entry list draws entries 0 to 7.
                repeat(maxOf(columns, 1)) { idx ->
                    val cell = cellForIndex(idx)

                    DataCell(
                        modifier = Modifier.widthIn(
                            min = SizeTokens.size120,
                            max = SizeTokens.size180
                        ),
                        data = RowDataCellConfig(
                            cellData = cell,
                            alignment = alignment,
                            stacking = stacking,
                            showHighlight = showHighlight,
                            cellType = type,
                            showSubData = showSubData
                        )
                    )
                }
            }
        }
    }
    }

/**
 * Draws a two-value row with a label between the values, and a full-width BarChart below it, all
 * in one bordered layer01 column. Only the cell type is forwarded to the cells. The other
 * RowDataCellConfig settings keep their defaults.
 */
@Composable
fun TableRowViewWithBarChart(
    modifier: Modifier = Modifier,
    firstValue: Float,
    secondValue: Float,
    maxValue: Float = 100f,
    config: BarChartConfig = BarChartConfig(),
    type: DataCellType = DataCellType.Number,
    list: List<RowCellData> = emptyList()
){
    // Falls back to placeholder data of the row's type when the list has no entry at the index.
    fun cellForIndex(index: Int): RowCellData =
        list.getOrNull(index) ?: when (type) {
            DataCellType.Number -> RowCellData(digitData = "00", subData = "Sub")
            DataCellType.Text -> RowCellData(textData = "Data", subData = "Sub")
        }

    // Only entries 0 and 1 are read. Further entries are ignored, and an empty list gives two
    // fallback cells of the row's type.
    val cell1 = cellForIndex(0)
    val cell2 = cellForIndex(1)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColorTokens.Layer.layer01)
            .bottomBorder(
                borderSize = SizeTokens.size1,
                borderColour = AppColorTokens.Border.strong
            )
            .background(AppColorTokens.Layer.layer01)
            .padding(
                vertical = SpacingTokens.spacing03
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The first value sits Left-aligned in a weighted box and the second Right-aligned in
            // another. The equal weights center the label between them.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                DataCell(
                    data = RowDataCellConfig(
                        cellData = cell1,
                        alignment = HeaderAlignment.Left,
                        cellType = type
                    )
                )
            }

            // As in TableRowView, Number rows use the gap-adding LabelCellWithBorder and Text rows
            // a plain LabelCell, here without any offset.
            when (type) {
                DataCellType.Number -> LabelCellWithBorder(
                    modifier = Modifier.wrapContentWidth(),
                    label = "Label",
                    alignment = LabelAlignment.Center
                )
                DataCellType.Text -> LabelCell(
                    modifier = Modifier.wrapContentWidth(),
                    label = "Label",
                    alignment = LabelAlignment.Center
                )
            }

            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                DataCell(
                    data = RowDataCellConfig(
                        cellData = cell2,
                        alignment = HeaderAlignment.Right,
                        cellType = type
                    )
                )
            }
        }

        // The values and the config are passed on unchanged and positionally, so they bind by
        // BarChart's parameter order. Reordering that signature could change which value lands
        // where without a compile error, as long as the types still match.
        BarChart(
            Modifier.fillMaxWidth(),
            firstValue,
            secondValue,
            maxValue,
            config
        )
    }

}
