/*
 * Feeds a RecyclerView a flat list of players in which header rows are mixed in as PlayerItem
 * entries whose id is the literal "TYPE_HEADER". setItems replaces the whole list and stores the
 * active filter. For the COUNTRIES and AZ filters it also stores a String-to-Int index, exposed as
 * mapIndex for fast scrolling. Binding picks a header or player holder by view type, and the
 * stored filter decides the name format and the end margin. Favorite toggles and row taps go to
 * the optional SettingsFavoriteListener, and FavoritesManager supplies the initial checked state.
 */
package com.ibm.events.android.wimbledon.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.tennis.shared.feed.json.PlayerItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.util.FastScrollRecyclerViewInterface
import com.ibm.events.android.wimbledon.util.ImageUtils
import com.ibm.events.android.wimbledon.viewmodel.PlayerListViewModel

/**
 * layout is the resource inflated for player rows; header rows always use
 * settings_fav_list_header.
 */
class PlayerListAdapter(private val layout: Int, private val listener: SettingsFavoriteListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>(), FastScrollRecyclerViewInterface {
    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_HEADER = 1
    }
    private val TAG = PlayerListAdapter::class.java.simpleName

    /**
     * Stays SEEDS until setItems passes a filter; a null filter in setItems keeps the previous
     * value.
     */
    private var filterTwo: PlayerListViewModel.PlayerFilterTwo = PlayerListViewModel.PlayerFilterTwo.SEEDS

    private val items: MutableList<PlayerItem> = mutableListOf()

    fun getItem(position: Int): PlayerItem = items[position]

    override fun getItemCount() = items.count()

    /**
     * Header rows are recognised only by their id, so any item whose id equals "TYPE_HEADER"
     * renders as a header, whatever its other fields hold.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).id == "TYPE_HEADER") TYPE_HEADER
               else TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_NORMAL-> LayoutInflater.from(parent.context).inflate(layout, parent, false).run(::PlayerViewHolder)
            TYPE_HEADER-> LayoutInflater.from(parent.context).inflate(R.layout.settings_fav_list_header, parent, false) .run(::HeaderViewHolder)
            else -> throw RuntimeException("Invalid type")
        }
    }
    /**
     * Dispatches on the holder's class rather than on viewType; this matches because
     * onCreateViewHolder builds each holder from its type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is HeaderViewHolder -> bindHeaderViewHolder(holder, position)
            holder is PlayerViewHolder -> bindPlayerViewHolder(holder, position)
            else -> throw RuntimeException("Invalid type")
        }
    }

    private fun bindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        val item = getItem(position)
        // A header with a blank country or the code "ioa" (any case) hides the flag and shows
        // firstName; otherwise it shows the flag and countryLong.
        if (item.country.isNullOrBlank() || item.country.equals("ioa", true)) {
            holder.imgFlag.visibility = View.GONE
            holder.tvText?.text = getItem(position).firstName
        } else {
            // The flag is reloaded only when the view's tag differs from the item's id, ignoring
            // case. The url_flag setting has "%s" replaced by the country code, and a missing
            // setting gives a null url.
            if (!item.id.equals(holder.itemView.tag as String?, true)) {
                val url = CoreSettings.getInstance().getSetting("url_flag")?.replace("%s", item.country ?: "")
                ImageHelper.loadImage(url, holder.imgFlag)
            }
            holder.imgFlag.visibility = View.VISIBLE
            holder.tvText?.text = getItem(position).countryLong
        }

        // COUNTRIES and AZ get a 75-pixel end margin and every other filter gets zero. It is set
        // on each bind because a recycled view keeps its previous layout params.
        if (filterTwo == PlayerListViewModel.PlayerFilterTwo.COUNTRIES || filterTwo == PlayerListViewModel.PlayerFilterTwo.AZ) {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 75
        } else {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0
        }
    }

    private fun bindPlayerViewHolder(holder: PlayerViewHolder, position: Int) {
        val item = getItem(position)
        // The photo is requested only when the player has an id, which is substituted into the
        // url_player_photo setting.
        item.id?.run {
            val playerImageUrl = CoreSettings.getInstance().getSetting("url_player_photo")?.replace("%s", this)
            ImageUtils.loadImageRounded(playerImageUrl, holder.imgThumb)
        }
        // Under RANKINGS the rank is added only when singlesRank is non-blank and not "0". Under
        // other filters seeded players get seedValue. Both cases fall back to the plain last-name,
        // first-name format.
        if (filterTwo == PlayerListViewModel.PlayerFilterTwo.RANKINGS) {
            if (!item.singlesRank.isNullOrBlank() && item.singlesRank != "0") {
                holder.tvText.text = String.format(holder.itemView.resources.getString(R.string.players_list_player_name_ranking), item.lastName, item.firstName, item.singlesRank)
            } else {
                holder.tvText.text = String.format(holder.itemView.resources.getString(R.string.players_list_player_name), item.lastName, item.firstName)
            }
        } else {
            if (item.seed) {
                holder.tvText.text = String.format(holder.itemView.resources.getString(R.string.players_list_player_name_seed), item.lastName, item.firstName, item.seedValue)
            } else {
                holder.tvText.text = String.format(holder.itemView.resources.getString(R.string.players_list_player_name), item.lastName, item.firstName)
            }
        }

        // Player rows use INVISIBLE rather than the header's GONE, so the flag keeps its space in
        // the row.
        if (item.country.isNullOrBlank() || item.country.equals("ioa", true)) {
            holder.ivFlag.visibility = View.INVISIBLE
        } else {
            if (!item.id.equals(holder.itemView.tag as String?, true)) {
                val url = CoreSettings.getInstance().getSetting("url_flag")?.replace("%s", item.country ?: "")
                ImageHelper.loadImage(url, holder.ivFlag)
            }
            holder.ivFlag.visibility = View.VISIBLE
        }
        // The checked state is read from FavoritesManager on each bind. A click reports the id and
        // the box's new state to the listener, and does nothing when the id or the listener is
        // null.
        holder.favoriteCheck.isChecked = FavoritesManager.instance.isFavorite(item.id)
        holder.favoriteCheck.setOnClickListener {
            item.id?.run { listener?.onFavoritesClick(this, (it as CheckBox).isChecked) }
        }
        // The tag is set after the flag check, so the next bind of this view for the same id skips
        // reloading the flag.
        holder.itemView.tag = item.id
        // The separator shows only when another row follows and that row is not a header; for
        // [header, A, B, header], A shows it, while B and the last row do not.
        holder.separator.visibility = if (position + 1 < itemCount && !isSection(position+1)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item)
        }
        if (filterTwo == PlayerListViewModel.PlayerFilterTwo.COUNTRIES || filterTwo == PlayerListViewModel.PlayerFilterTwo.AZ) {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 75
        } else {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0
        }
    }

    /**
     * The old index is cleared first, so switching to any other filter leaves mapIndex empty. The
     * index is copied only when the filterTwo argument itself is COUNTRIES or AZ, so a null
     * argument keeps the stored filter but copies no index. notifyDataSetChanged rebinds every
     * row, since no diff is computed.
     */
    fun setItems(newItems: List<PlayerItem>, filterTwo: PlayerListViewModel.PlayerFilterTwo? = null, mapIndex: HashMap<String, Int>? = null) {
        this.mapIndex.clear()
        mapIndex?.run { if ( filterTwo == PlayerListViewModel.PlayerFilterTwo.COUNTRIES || filterTwo == PlayerListViewModel.PlayerFilterTwo.AZ) this@PlayerListAdapter.mapIndex.putAll(this) }
        filterTwo?.run { this@PlayerListAdapter.filterTwo = this }
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    private fun isSection(position: Int) = getItemViewType(position) == TYPE_HEADER

    /**
     * requireViewById throws if the player layout lacks any of these five ids.
     */
    class PlayerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val imgThumb: ImageView =  itemView.requireViewById(R.id.thumb)
        val tvText: TextView = itemView.requireViewById(R.id.text)
        val ivFlag: ImageView = itemView.requireViewById(R.id.flag)
        val favoriteCheck: CheckBox = itemView.requireViewById(R.id.favorite)
        val separator: View = itemView.requireViewById(R.id.separator)
    }

    class HeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val imgFlag: ImageView = itemView.requireViewById(R.id.flag)
        /**
         * The header layout may have no country view, so header binding writes to it with safe
         * calls.
         */
        val tvText: TextView? = itemView.findViewById(R.id.country)
    }

    /**
     * Row taps and favorite toggles come only from player rows; header rows register neither.
     */
    interface SettingsFavoriteListener {
        fun onFavoritesClick(playerId: String, isChecked: Boolean)
        fun onItemClick(item: PlayerItem)
    }

    //map index
    override val mapIndex: HashMap<String, Int> = HashMap()
}
