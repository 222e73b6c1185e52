/*
 * Feeds a RecyclerView from one untyped items list, read either as chat messages or as profile
 * cards depending on which constructor set mode. In message mode, getItemViewType compares each
 * sender with the owner id so onCreateViewHolder can pick the own or incoming layout, and
 * onBindViewHolder fills both through the shared bindMessage helper. In profile mode each position
 * gets a swipe card whose listeners, avatar and name-with-age label are set at bind time. Both
 * shared fields are cast according to mode, so their runtime types stay tied to the constructor
 * that set it.
 */
package app.chat.adapter

import app.chat.views.ConversationBinding
import app.profile.SwipeActionClickListener
import app.profile.ReportClickListener
import app.chat.views.MessageBinding
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import chat.procross.flirtvibe.R
import chat.procross.flirtvibe.objects.Message
import chat.procross.flirtvibe.objects.Profile
import com.bumptech.glide.Glide
import coni.dating.newester.fragments.main.FragmentSwipes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Mode 0 lists chat messages, with contextOrOwnerId as the owner id and clickTarget as the other
 * user's avatar URL. Mode 1 lists profiles, with contextOrOwnerId as an Android Context.
 */
class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced as a whole rather than edited in place; the profile constructor leaves it empty
     * until a caller assigns it, and every position the adapter handles indexes into it.
     */
    var items = listOf<Any>()
    private val contextOrOwnerId : Any?
    @JvmField val clickTarget:Any?
    private val mode:Int


    /**
     * Profile mode: the swipes fragment doubles as clickTarget and is cast back to FragmentSwipes
     * when the report listener is built.
     */
    constructor(context: Context?, swipes:FragmentSwipes){
        mode = 1
        this.contextOrOwnerId = context
        this.clickTarget = swipes
    }
    /**
     * Message mode: the list is taken as given, and every element must be a Message, since binding
     * casts without checking.
     */
    constructor(ownerId: String?, messageList: List<Any>, avatarUrl: String?){
        mode = 0
        this.contextOrOwnerId = ownerId
        items = messageList
        this.clickTarget = avatarUrl
    }


    override fun getItemCount() = when(mode){
        0 -> items.size
        1 -> items.size
        else -> items.size
    }

    /**
     * The returned value only steers layout choice in message mode; onCreateViewHolder ignores it
     * in profile mode.
     */
    override fun getItemViewType(position: Int): Int {
        return when(mode){
            // 1 marks the owner's own message and 2 any other sender; a null senderId matches a
            // null owner id.
            0 -> if ((items[position] as Message).senderId == contextOrOwnerId as String?) 1 else 2
            1->{
                // Each card position gets its own view type.
                position
            }
            else->position
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(mode){
        // View type 1 inflates the own-message layout; anything else, including 2, inflates the
        // incoming layout.
        0 -> if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_own, parent, false)
            val cardImage = ViewBindings.findChildViewById<CardView>(view, R.id.messageCardImage)
                ?: throw missingViewError(view, R.id.messageCardImage)
            // The result is discarded; the lookup only makes creation fail if the bubble view is
            // absent.
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.messageBubble)
                ?: throw missingViewError(view, R.id.messageBubble)
            val image = ViewBindings.findChildViewById<ImageView>(view, R.id.messageImage)
                ?: throw missingViewError(view, R.id.messageImage)
            val textMessage = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.messageText)
                ?: throw missingViewError(view, R.id.messageText)
            // The inflated root must be a ConstraintLayout, or this cast throws.
            MessageViewHolder(this, MessageBinding(view as ConstraintLayout, cardImage, image, textMessage))
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_incoming, parent, false)
            val cardImage = ViewBindings.findChildViewById<CardView>(view, R.id.messageCardImage)
                ?: throw missingViewError(view, R.id.messageCardImage)
            // Like the bubble, the avatar card is looked up only so a missing one throws.
            ViewBindings.findChildViewById<CardView>(view, R.id.messageAvatarCard)
                ?: throw missingViewError(view, R.id.messageAvatarCard)
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.messageBubble)
                ?: throw missingViewError(view, R.id.messageBubble)
            val avatar = ViewBindings.findChildViewById<ImageView>(view, R.id.messageAvatar)
                ?: throw missingViewError(view, R.id.messageAvatar)
            val image = ViewBindings.findChildViewById<ImageView>(view, R.id.messageImage)
                ?: throw missingViewError(view, R.id.messageImage)
            val textMessage = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.messageText)
                ?: throw missingViewError(view, R.id.messageText)
            ConversationViewHolder(this, ConversationBinding(view as ConstraintLayout, cardImage, avatar, image, textMessage))
        }
        else -> {
            // Any mode other than 0 inflates the swipe card layout, with no checks on its child
            // views here.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_swipe_card, parent, false)
            SwipeCardViewHolder(view)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(mode){
            0->{
                // Casts without checking, so a non-Message item in message mode throws.
                val message = items[position] as Message

                when(holder) {
                    is MessageViewHolder -> {
                        holder.binding.apply {
                            bindMessage(message, textMessage, image, cardImage)
                        }
                    }
                    is ConversationViewHolder -> {
                        holder.binding.apply {
                            // Incoming rows draw the other user's avatar from the adapter's
                            // clickTarget, cropped to a circle; own rows never show one.
                            Glide.with(root.context).load(holder.adapter.clickTarget as String?).circleCrop().into(avatar)
                            bindMessage(message, textMessage, image, cardImage)
                        }
                    }
                }
            }
            else-> {
                // Every mode other than 0 assumes swipe-card holders and Profile items.
                val cardHolder = (holder as SwipeCardViewHolder)
                val profile = items[position] as Profile
                cardHolder.itemView.setOnClickListener(SwipeActionClickListener(
                    this,
                    1,
                    profile,
                ))
                // The listener receives the position captured at bind time, not a position looked
                // up when the click happens.
                cardHolder.report.setOnClickListener(ReportClickListener(clickTarget as FragmentSwipes, position))
                // In mode 1, contextOrOwnerId is the Context passed to the constructor. A null
                // context makes this cast throw.
                Glide.with(contextOrOwnerId as Context)
                    .load(profile.mainAvatar)
                    .timeout(10000)
                    .into(cardHolder.avatar)
                // A null ages throws here; an empty string shows the name alone.
                if (profile.ages!!.isEmpty()){
                    cardHolder.name.text = profile.name.toString()
                } else{
                    val birthDateString = profile.ages

                    val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    // ages must follow dd.MM.yyyy, or parse throws ParseException.
                    val birthDate = sdf.parse(birthDateString)
                    val today = Calendar.getInstance()
                    val birthCalendar = Calendar.getInstance()
                    birthCalendar.time = birthDate
                    // Month times 100 plus day ranks dates within a year, because a day never
                    // reaches 100; 5 March gives 2*100+5 = 205, since Calendar.MONTH counts from
                    // 0.
                    var age = today.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)
                    // Example: today is 09.04.2024 and the birthday is 19.07.1990. That gives 34,
                    // minus one because the birthday hasn't come yet, so 33.
                    if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.MONTH) * 100 + birthCalendar.get(Calendar.DAY_OF_MONTH)) {
                        age--
                    }
                    // The label joins name and age with a bare comma, such as name,33.
                    cardHolder.name.text = profile.name + "," + age
                }
            }
        }
    }

    private companion object {
        /**
         * Switches a row between text and image display for both holder kinds; a type other than
         * text or image changes nothing, so a reused row keeps whatever the previous message set.
         */
        fun bindMessage(message: Message, textMessage: AppCompatTextView, image: ImageView, imageCard: CardView) {
            Log.d("chatActivity adapter", "type: ${message.type}")
            if (message.type == "text") {
                textMessage.text = message.message
                textMessage.visibility = View.VISIBLE
                image.visibility = View.GONE
                imageCard.visibility = View.GONE
            } else if (message.type == "image") {
                Log.d("chatActivity adapter", "messege: ${message.message}")
                // For image messages the message field holds the image source, loaded with a 10000
                // ms timeout.
                Glide.with(image.context).load(message.message).timeout(10000).into(image)
                textMessage.visibility = View.GONE
                image.visibility = View.VISIBLE
                imageCard.visibility = View.VISIBLE
            }
        }

        // Error raised when an inflated layout lacks one of the views it must contain
        fun missingViewError(view: View, id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
