package app.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.procross.flirtvibe.R

/** Holder of a swipe card (layout item_swipe_card): the photo, "name,age" and the report button. */
class SwipeCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val avatar: ImageView = view.findViewById(R.id.cardAvatar)
    val name: TextView = view.findViewById(R.id.cardName)
    val report: View = view.findViewById(R.id.cardReportButton)
}
