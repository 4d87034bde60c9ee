/*
 * Keeps the story list the pager shows and builds a StoryFragment for each story, keyed by the
 * hash of the story's id.
 */
package com.torsano.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsano.domain.entities.stories.Story

/** The story player's pages: a [StoryFragment] for each story. */
internal class StoryPagerAdapter(val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var items: List<Story> = emptyList()

    fun setItems(stories: List<Story>) {
        items = stories
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids follow the story, not its position, so a moved story keeps its fragment; containsItem
     * must agree with this.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.id.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment = StoryFragment.newInstance(items[position].id)
}
