/*
 * Supplies the dropdown rows for a player-name autocomplete. Filtering runs off the UI thread:
 * names from the listener are matched by case-insensitive substring, and the sentinel
 * PLAYER_NOT_FOUND is returned when nothing matches. publishResults then refills
 * currentSuggestions, the same list handed to ArrayAdapter, so getItem reflects it. getView bolds
 * the matched part using the constraint saved during filtering, greys names whose id is not in the
 * listener's scores set, and reports to the listener whether the sentinel row is shown.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import androidx.core.content.ContextCompat

import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.databinding.SpinnerPlayerSearchItemBinding
import com.ibm.events.android.wimbledon.util.CustomFontSpan

class ScoresAutocompleteAdapter(
    context: Context,
    dropDownViewResource: Int,
    textViewResourceId: Int,
    private var listener: ScoresAutocompleteListener?,
    private var currentSuggestions: MutableList<String> = ArrayList()
) : ArrayAdapter<String?>(context, dropDownViewResource, textViewResourceId, currentSuggestions) {
    private val TAG = ScoresAutocompleteAdapter::class.java.simpleName
    /**
     * Written on the filtering thread and read later on the UI thread in getView.
     */
    private var constraint: String? = null
    private var playersInScores: Set<String>? = null
    /**
     * Loaded from assets once per adapter and reused for every highlight span.
     */
    private val medium = Typeface.createFromAsset(context.assets, "fonts/gotham_medium.otf")

    interface ScoresAutocompleteListener {
        fun onPlayerNotFoundDisplay(isFound: Boolean)
        fun getPlayersInScores(): Set<String>
        fun getAllPlayerNames(): List<String>
        fun getAllPlayersMap(): Map<String, String>
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                //this must be called in seperate non-ui thread
                Utils.log(TAG, "span [performFiltering] $constraint")
                // Saved so getView can highlight the same text that produced the current
                // suggestions.
                this@ScoresAutocompleteAdapter.constraint = constraint.toString()
                val filterResults = FilterResults()
                val nameList = listener?.getAllPlayerNames()
                val filterNameList = ArrayList<String>()
                // Case-insensitive substring match: "fed" matches "Roger Federer".
                if (constraint != null && !nameList.isNullOrEmpty()) {
                    nameList.filterTo(ArrayList()) {
                        it.contains(constraint, ignoreCase = true)
                    }.let {
                        filterNameList.addAll(it)
                    }
                }
                // filter results need to contain something
                if (filterNameList.isEmpty()) {
                    // Covers a null constraint, a null or empty name list, or no matches; getView
                    // recognises this row by string equality.
                    filterNameList.add(PLAYER_NOT_FOUND)
                }
                filterResults.values = filterNameList
                filterResults.count = filterNameList.size
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                //this is called back on UI thread
                Utils.log(TAG, "span [publishResults] constraint $constraint results: ${results?.count}")
                // The unchecked cast holds because performFiltering always stores an ArrayList of
                // strings.
                currentSuggestions.clear()
                val values = results?.values
                if (values is List<*>) {
                    currentSuggestions.addAll(values as List<String>)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound instead of inflated again.
        val binding = if (convertView == null) {
            SpinnerPlayerSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            SpinnerPlayerSearchItemBinding.bind(convertView)
        }
        playersInScores = listener?.getPlayersInScores()

        // take item at position
        val item = getItem(position)
        // Called for every row bound, so the listener sees the state of the most recently bound
        // row.
        listener?.onPlayerNotFoundDisplay(item == PLAYER_NOT_FOUND)

        // set bold text
        if (item == PLAYER_NOT_FOUND) {
            binding.text1.text = item
            binding.message.visibility = View.GONE
            binding.text1.setTextColor(ContextCompat.getColor(context, R.color.wim_grey_very_dark))
        } else {
            val currentConstraint: String? = this.constraint
            // For item "Roger Federer" and constraint "fed", i is 6, so the span covers 6 to 9,
            // the "Fed" part.
            val i = item?.indexOf(currentConstraint ?: "", ignoreCase = true) ?: 0
            // If the saved constraint no longer occurs in the item, i is -1 and the name is shown
            // without highlighting.
            val boldableText: CharSequence? = if (currentConstraint != null && currentConstraint.isNotBlank() && i >= 0) {
                val sb = SpannableStringBuilder()
                val titleSpan = CustomFontSpan(medium)
                sb.append(item)
                sb.setSpan(titleSpan, i, i + currentConstraint.length, 0)
                sb
            } else {
                null
            }
            binding.text1.text = boldableText ?: item
            // dim name if not in players in scores
            val playerId = item?.let {
                // item is name, try to get player Id
                listener?.getAllPlayersMap()?.get(it)
            }
            // The name is mapped to a player id first; a name missing from the map gives null,
            // which counts as not in scores.
            val isInScores = playersInScores?.contains(playerId) ?: false
            // visually disable input if not in scores
            binding.text1.setTextColor(
                if (isInScores) ContextCompat.getColor(context, R.color.wim_grey_very_dark)
                else ContextCompat.getColor(context, R.color.wim_grey_mid_dark)
            )
            // show a hint if the search term only returns one result that is not in scores
            binding.message.visibility = if (!isInScores && currentSuggestions.size == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        return binding.root
    }

    companion object {
        const val PLAYER_NOT_FOUND = "Player not found"
    }
}
