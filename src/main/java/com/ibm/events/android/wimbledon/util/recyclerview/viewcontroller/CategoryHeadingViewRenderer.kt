/*
 * Supplies the category heading row. The renderer registers for the CATEGORY_HEADING ordinal,
 * inflates the shared Compose host layout and hands each item to the holder, which draws
 * CategoryHeadingView. The composable stacks a grey band, the centered uppercase title and a line
 * element in a white column.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.http.response.CategoryContentComponent
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.greyVeryLight
import com.ibm.events.android.wimbledon.theme.white
import com.ibm.events.android.wimbledon.ui.composables.LineElement
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class CategoryHeadingViewRenderer :
    ModularViewRenderer<CategoryHeadingViewItem, CategoryHeadingViewHolder>(
        AppModularViewItem.Type.CATEGORY_HEADING.ordinal
    ) {

    /**
     * Position is unused; what is drawn depends only on the model's component.
     */
    override fun bindViewHolder(
        model: CategoryHeadingViewItem,
        holder: CategoryHeadingViewHolder,
        position: Int
    ) {
        holder.bind(model)
    }

    /**
     * Uses the same host layout as the other Compose rows; the holder finds compose_view inside
     * it.
     */
    override fun createViewHolder(parent: ViewGroup?): CategoryHeadingViewHolder {
        val v: View = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_compose, parent, false)
        return CategoryHeadingViewHolder(v)
    }
}

/**
 * Draws a full-width white column. First comes a 25 dp grey band that separates the heading from
 * whatever is above it. Next is the title, centered in uppercase, so "General" shows as "GENERAL".
 * Last is the line element, followed by 15 dp of bottom padding. A null title becomes empty text,
 * so the band, padding and line still appear.
 */
@Composable
fun CategoryHeadingView(component: CategoryContentComponent) {
    // content container
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // group space
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(25.dp)
            .background(greyVeryLight))

        // heading title container
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .padding(top = 15.dp, bottom = 7.dp),
            text = component.title?.uppercase() ?: "",
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center
        )
        LineElement()
    }
}

/**
 * Preview at 320 dp wide, built from a component that has only a title.
 */
@Preview(widthDp = 320)
@Composable
private fun CategoryHeadingViewPreview() {
    // The app theme supplies the h6 typography the heading reads, just as it does in the holder.
    WimbledonTheme {
        // Only title is read by the heading.
        CategoryHeadingView(
            component = CategoryContentComponent(
                title = "GENERAL INFORMATION"
            )
        )
    }
}
