/*
 * Builds a table with an optional tab strip above a header row and a lazily composed list of data
 * rows, all on one layer background. When contained, it is clipped and outlined in a rounded
 * border. Each raw Cell is turned into a RowCellData by mapCell, using dataCellType to pick the
 * field that holds the main value. When a header or row has more than two columns, it is placed in
 * a horizontally scrolling Row, and all of these Rows share one ScrollState, so the columns stay
 * aligned as the user scrolls. The header is drawn only when there are at least two header cells,
 * and each row picks its layout from its own cell count. The preview lays out twelve variants that
 * share one selected-tab state.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.tab.DataTableTab
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabAlignment
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabConfig
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabSize
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Tab selection is hoisted: selectedTab is only read, and a tap reaches the caller through
 * onTabSelected, so the caller must store the new index and pass it back in for the highlight to
 * move. headerCells and each RowData's cells are expected to have the same length, because the
 * header and the rows each choose scrolling on their own count.
 */
@Composable
fun DataTable(
    modifier: Modifier = Modifier,
    tabs: List<TabConfig>,
    rows: List<RowData>,
    headerLabel: String,
    headerCells: List<HeaderCellData>,
    contained: Boolean = false,
    selectedTab: Int,
    dataCellType: DataCellType = DataCellType.Number,
    showTabs: Boolean = true,
    alignment: HeaderAlignment = HeaderAlignment.Left,
    stacking: DataCellStacking = DataCellStacking.Horizontal,
    highlight: Boolean = false,
    showSubData: Boolean = true,
    onTabSelected: (Int) -> Unit
) {
    // Local to DataTable so it can read dataCellType directly. A Number table turns Cell("00",
    // "Sub") into digitData "00", and a Text table turns it into textData "00". subData and
    // accessibilityLabel are copied either way.
    fun mapCell(cell: Cell): RowCellData {
        // Used as an expression, this when must cover every DataCellType, so adding a cell type
        // needs a branch here.
        return when (dataCellType) {
            DataCellType.Number -> RowCellData(digitData = cell.main, subData = cell.sub, accessibilityLabel = cell.accessibilityLabel)
            DataCellType.Text -> RowCellData(textData = cell.main, subData = cell.sub, accessibilityLabel = cell.accessibilityLabel)
        }
    }

    // Shared by the header and every row so that all columns scroll together
    val horizontalScrollState = rememberScrollState()

    // Clip comes before border so that child backgrounds are cut to the same rounded shape the
    // border outlines. When not contained, the caller's modifier is used as it is.
    Box(
        modifier = if (contained) modifier
            .clip(ShapeTokens.roundedMedium)
            .border(SizeTokens.size1, AppColorTokens.Border.strong, ShapeTokens.roundedMedium)
        else modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The background sits inside the clip, so in the contained case its corners are rounded
        // too.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColorTokens.Layer.layer01)
        ) {

            // Hiding the tabs does not change the layout below. selectedTab and onTabSelected are
            // simply unused then.
            if (showTabs) DataTableTab(tabs = tabs, selectedIndex = selectedTab, onTabSelected = onTabSelected)

            Column {
                // The column count decides the layout: more than two columns scroll horizontally,
                // exactly two sit in a plain Box, and zero or one header cell draw no header at
                // all. For example, the single-cell previews show rows with no header above them.
                if (headerCells.size > 2) {
                    // In the contained case the horizontal padding matches the padding each
                    // contained row uses, so header and row columns start at the same x offset.
                    if (contained) {
                        // Padding is applied before horizontalScroll, so the inset stays fixed
                        // while the content scrolls inside it.
                        Row(
                            modifier = Modifier
                                .padding(horizontal = SpacingTokens.spacing05)
                                .horizontalScroll(horizontalScrollState)
                        ) {
                            // Only this header path forwards alignment. The other header calls use
                            // TableHeaderView's own default.
                            TableHeaderView(
                                columns = headerCells.size,
                                list = headerCells,
                                label = headerLabel,
                                alignment = alignment
                            )
                        }
                    } else {
                        Row(
                            modifier = Modifier.horizontalScroll(horizontalScrollState)
                        ) {
                            // The uncontained header has no side padding, matching the uncontained
                            // scrolling rows.
                            TableHeaderView(
                                columns = headerCells.size,
                                list = headerCells,
                                label = headerLabel,
                            )
                        }
                    }
                } else if (headerCells.size == 2) {
                    // Two columns fit without scrolling.
                    Box(
                        modifier = if (contained) Modifier.padding(horizontal = SpacingTokens.spacing05) else Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This header is not given the shared scroll state, which matches the
                        // two-column rows below that also do not scroll.
                        TableHeaderView(
                            columns = headerCells.size,
                            list = headerCells,
                            label = headerLabel
                        )
                    }
                }

                // A LazyColumn needs a bounded height from its parent. The preview gives one by
                // fixing each table's height.
                LazyColumn {
                    itemsIndexed(rows) {
                        // The index is needed only to find the last row for the border rule.
                        index, data ->
                        val showBorder = !(index == rows.lastIndex && contained)
                        // Cells are mapped again on every recomposition of the item. The result
                        // depends only on the cell and dataCellType.
                        val rowCells = data.cells.map { mapCell(it) }

                        // Each row branches on its own cell count, not on headerCells. A row with
                        // 40 cells scrolls even when the header has two.
                        if (rowCells.size > 2) {
                            if (contained) {
                                // Every scrolling row uses the same horizontalScrollState as the
                                // header. Scrolling any one of them moves them all, including rows
                                // that are composed later as the list scrolls.
                                Row (
                                    modifier = Modifier
                                        .padding(horizontal = SpacingTokens.spacing05)
                                        .horizontalScroll(horizontalScrollState),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // This is the call that passes stacking, alignment, highlight
                                    // and showSubData through to the row.
                                    TableRowView(
                                        columns = rowCells.size,
                                        list = rowCells,
                                        label = data.label,
                                        type = dataCellType,
                                        showBottomBorder = showBorder,
                                        stacking = stacking,
                                        alignment = alignment,
                                        showHighlight = highlight,
                                        showSubData = showSubData
                                    )
                                }
                            } else {
                                // The uncontained scrolling row has no side padding, like its
                                // header.
                                Row(
                                    modifier = Modifier
                                        .horizontalScroll(horizontalScrollState),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // showBottomBorder is fixed to true here, because the last-row
                                    // exception applies only to contained tables.
                                    TableRowView(
                                        columns = rowCells.size,
                                        list = rowCells,
                                        label = data.label,
                                        type = dataCellType,
                                        showBottomBorder = true
                                    )
                                }
                            }
                        } else {
                            // Rows with two or fewer cells are laid out at full width without
                            // scrolling.
                            if (contained) {
                                // Padding keeps this row's columns in line with the padded
                                // two-column header in the contained case.
                                Box(
                                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // showBorder still applies here, so the last contained row of
                                    // a narrow table also loses its divider.
                                    TableRowView(
                                        columns = rowCells.size,
                                        list = rowCells,
                                        label = data.label,
                                        type = dataCellType,
                                        showBottomBorder = showBorder
                                    )
                                }
                            } else {
                                // Drawn without a wrapper, since an uncontained narrow row needs
                                // neither padding nor scrolling.
                                TableRowView(
                                    columns = rowCells.size,
                                    list = rowCells,
                                    label = data.label,
                                    type = dataCellType,
                                    showBottomBorder = true
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}

/**
 * Shows every combination of contained or not, one, two or forty columns, and Number or Text
 * cells. That makes twelve tables in a scrolling column.
 */
@StandardPreviews
@Composable
fun DataTablePreview() {

    // One state backs all twelve tables, so choosing a tab in any of them moves the selection in
    // every one.
    var previewSelectedTab by remember { mutableIntStateOf(0) }

    // Six tabs are supplied so the tab strip has more entries than a narrow table shows at once.
    val previewTabs = listOf(
        TabConfig(alignment = TabAlignment.Center, size = TabSize.Medium, tabText = "Tab"),
        TabConfig(alignment = TabAlignment.Center, size = TabSize.Medium, tabText = "Tab"),
        TabConfig(alignment = TabAlignment.Center, size = TabSize.Medium, tabText = "Tab"),
        TabConfig(alignment = TabAlignment.Center, size = TabSize.Medium, tabText = "Tab"),
        TabConfig(alignment = TabAlignment.Center, size = TabSize.Medium, tabText = "Tab"),
        TabConfig(alignment = TabAlignment.Center, size = TabSize.Medium, tabText = "Tab")
    )

    // A single header cell is drawn by no header branch, so these tables show rows only.
    val previewHeaderCells = listOf(
        HeaderCellData(title="Title", subTitle = "Subtitle")
    )

    // "Code" rows hold digit-like values and are paired with the default Number type. "Data" rows
    // hold words and are paired with Text.
    val previewRowsCode = List(10) {
        RowData(
            label = "Label",
            cells = listOf(Cell("00", "Sub"))
        )
    }

    val previewRowsData = List(10) {
        RowData(
            label = "Label",
            cells = listOf(Cell("Data", "Sub"))
        )
    }

    // Exactly two header cells take the non-scrolling header path.
    val previewHeaderCellsTwo =  List(2) {
        HeaderCellData(title="Title", subTitle = "Subtitle")
    }

    val previewRowsTwoCode = List(10) {
        RowData(
            label = "Label",
            cells = List(2) {
                Cell("00", "Sub")
            }
        )
    }

    val previewRowsTwoData = List(10) {
        RowData(
            label = "Label",
            cells = List(2) {
                Cell("Data", "Sub")
            }
        )
    }

    // Forty columns are far wider than the screen, so these tables take the scrolling branch and
    // show the shared horizontal scroll.
    val previewHeaderCellsMany = List(40) {
        HeaderCellData(title="Title", subTitle = "Subtitle")
    }

    val previewRowsManyCode = List(10) {
        RowData(
            label = "Label",
            cells = List(40) {
                Cell("00", "Sub")
            }
        )
    }

    val previewRowsManyData = List(10) {
        RowData(
            label = "Label",
            cells = List(40) {
                Cell("Data", "Sub")
            }
        )
    }

    // The fixed height gives each table's LazyColumn a bounded height inside the vertically
    // scrolling preview column.
    val size555 = SizeTokens.size555

    Column (
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing10),
        horizontalAlignment = Alignment.Start
    ) {

        // This and the next two are contained, Number tables with one, two and forty columns.
        DataTable(
            modifier = Modifier.height(size555),
            contained = true,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCells,
            rows = previewRowsCode
        )
        DataTable(
            modifier = Modifier.height(size555),
            contained = true,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCellsTwo,
            rows = previewRowsTwoCode
        )
        // Center alignment shows only on this contained, more-than-two-column variant, since only
        // that path forwards alignment.
        DataTable(
            modifier = Modifier.height(size555),
            contained = true,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCellsMany,
            rows = previewRowsManyCode,
            alignment = HeaderAlignment.Center
        )
        // This and the next two are the same three column counts without the container border or
        // padding.
        DataTable(
            modifier = Modifier.height(size555),
            contained = false,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCells,
            rows = previewRowsCode
        )
        DataTable(
            modifier = Modifier.height(size555),
            contained = false,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCellsTwo,
            rows = previewRowsTwoCode
        )
        DataTable(
            modifier = Modifier.height(size555),
            contained = false,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCellsMany,
            rows = previewRowsManyCode
        )
        // From here on the six variants repeat with dataCellType Text, so main values go into
        // textData instead of digitData.
        DataTable(
            modifier = Modifier.height(size555),
            contained = true,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCells,
            rows = previewRowsData,
            dataCellType = DataCellType.Text
        )
        DataTable(
            modifier = Modifier.height(size555),
            contained = true,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCellsTwo,
            rows = previewRowsTwoData,
            dataCellType = DataCellType.Text
        )
        DataTable(
            modifier = Modifier.height(size555),
            contained = true,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCellsMany,
            rows = previewRowsManyData,
            dataCellType = DataCellType.Text
        )
        // This and the next two are the uncontained Text tables with one, two and forty columns.
        DataTable(
            modifier = Modifier.height(size555),
            contained = false,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCells,
            rows = previewRowsData,
            dataCellType = DataCellType.Text
        )
        DataTable(
            modifier = Modifier.height(size555),
            contained = false,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCellsTwo,
            rows = previewRowsTwoData,
            dataCellType = DataCellType.Text
        )
        // This is the last variant: forty Text columns in an uncontained table. Its rows scroll
        // together with a header that has no side padding.
        DataTable(
            modifier = Modifier.height(size555),
            contained = false,
            tabs = previewTabs,
            selectedTab = previewSelectedTab,
            onTabSelected = { previewSelectedTab = it },
            headerLabel = "Label",
            headerCells = previewHeaderCellsMany,
            rows = previewRowsManyData,
            dataCellType = DataCellType.Text
        )
    }
}
