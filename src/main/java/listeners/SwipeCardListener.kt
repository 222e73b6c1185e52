package listeners

import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import coni.dating.newester.fragments.main.FragmentSwipes

/** The swipe deck's card-stack listener: each swiped card goes to the fragment's onCardSwiped. */
class SwipeCardListener(val kind: Int, private val fragment: FragmentSwipes) : CardStackListener {
    override fun onCardSwiped(direction: Direction) {
        fragment.onCardSwiped(direction)
    }
}
