/*
 * Holds the Supabase client, the current user id and the realtime channel for the match list.
 * fetchProfileByColumn reads profile rows that match one column value. subscribeToMatches turns
 * the matches table into a live list flow and hands it to a MatchesObserver in viewModelScope;
 * channel has to be set before it is called. When the view model is cleared, it passes itself to
 * ChannelUnsubscribe on a separate IO scope.
 */
package app.chat.matches

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.procross.flirtvibe.objects.ChatsMatch
import chat.procross.flirtvibe.objects.Match
import chat.procross.flirtvibe.objects.Profile
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.annotations.SupabaseExperimental
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.postgresListDataFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatViewModel(
  val supabaseClient: SupabaseClient,
  val currentUser: String
) : ViewModel() {
  var channel: RealtimeChannel? = null
  val chatsLiveData = MutableLiveData<List<ChatsMatch>>()
  private val columns = listOf(
      "idUser",
      "name",
      "email",
      "ages",
      "aboutMe",
      "mainAvatar",
      "secondImage",
      "thirdImage",
      "fourImage",
      "fiveImage",
      "gender_pref",
      "yourGender",
      "yesP",
      "nope"
  )
  /**
   * Selects only the listed columns from tableName where column equals value and decodes each row
   * as a Profile; an empty list is returned when no row matches.
   */
  suspend fun fetchProfileByColumn(
      tableName: String,
      column: String,
      value: String
  ): List<Profile> {
    return supabaseClient
        .from(tableName)
        .select(columns = Columns.list(columns)) {
          filter { eq(column, value) }
        }
        .decodeList<Profile>()
  }

  @OptIn(SupabaseExperimental::class)
  suspend fun subscribeToMatches() {
    // Copied to a local so the null check can smart-cast the mutable property.
    val channel = this.channel
    if (channel == null) {
      Log.d("realtime error", "Channel is not initialized")
      return
    }

    val table = "matches"

    // Loads the table once, then keeps the list up to date from realtime changes
    val matchFlow = channel.postgresListDataFlow(table = table, primaryKey = Match::matchId)

    viewModelScope.launch {
      MatchesObserver(matchFlow, this@ChatViewModel).observe()
    }
  }

  override fun onCleared() {
    // A new scope is used because viewModelScope is cancelled once the view model is cleared.
    CoroutineScope(Dispatchers.IO).launch { ChannelUnsubscribe(this@ChatViewModel).unsubscribe() }
  }
}
