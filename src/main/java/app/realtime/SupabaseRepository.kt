/*
 * Wraps a Supabase client with suspend helpers for Postgrest reads, updates and deletes, an image
 * upload to storage, and a set of realtime channels. Most read helpers join a fixed column list
 * into Columns.raw, filter by equality on a column the caller names, and decode the rows into app
 * objects. Some keep only the first row and throw when nothing matches, while getMessage and
 * getMatch catch any failure and return null. Every channel is created when the repository is
 * built, getSwipesDecisionsFlow subscribes one of them, and close removes all of them from the
 * client's realtime.
 */
package app.realtime

import android.content.Context
import android.net.Uri
import android.util.Log
import chat.procross.flirtvibe.objects.Match
import chat.procross.flirtvibe.objects.Message
import chat.procross.flirtvibe.objects.Profile
import chat.procross.flirtvibe.objects.ReadTerms
import chat.procross.flirtvibe.objects.SwipesDecisions
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.result.PostgrestResult
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import io.github.jan.supabase.storage.UploadData
import io.github.jan.supabase.storage.UploadStatus
import io.github.jan.supabase.storage.storage
import io.github.jan.supabase.storage.uploadAsFlow
import io.ktor.utils.io.ByteReadChannel
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupabaseRepository(private val supabaseClient: SupabaseClient) {

    val supabase: SupabaseClient get() = supabaseClient

    /**
     * These channels are public so callers can attach change flows and subscribe them; inside this
     * class only swipesChannel is subscribed.
     */
    val messagesChannel = supabaseClient.channel("channelId3") {}
    private val realtimeChannel2 = supabaseClient.channel("channelId2") {}
    val matchChangesChannel = supabaseClient.channel("channelId4") {}
    val matchInsertsChannel = supabaseClient.channel("channelId666") {}

    val serialTable = "Serial"

    /**
     * Joined with commas into Columns.raw, so a select fetches only these fields; a name that is
     * not a real column makes the select fail.
     */
    private val matchColumns = listOf(
        "matchId",
        "userA",
        "userB",
        "lastMessage",
        "type",
        "lastTimeMatch",
        "block",
        "blockReason"
    )


    private val messageColumns = listOf(
        "created_at",
        "chatId",
        "senderId",
        "receiverId",
        "message",
        "timestamp",
        "type",
        "imageUrl"
    )

    private val reportColumns = listOf(
        "ioReport",
        "whoReportIt",
        "intruderId",
        "reason"
    )

    private val swipeColumns = listOf(
        "desId",
        "currentId",
        "matchUserId",
        "decisions"

    )

    /**
     * Used by getProfile and fetchProfiles; getUsers selects "*" instead.
     */
    private val userColumns = listOf(
        "idUser", "name", "email", "ages", "aboutMe", "mainAvatar", "secondImage",
        "thirdImage", "fourImage", "fiveImage", "gender_pref", "yourGender", "yesP", "nope",
        "lastBeen"
    )

    /**
     * Reads the swipe rows from senderId (currentId) to receiverId (matchUserId) and returns the
     * decisions field of the first as text; with no such row, first() throws
     * NoSuchElementException.
     */
    suspend fun getDecisions(table: String, senderId: String, receiverId: String): String {
        val selectedColumns = swipeColumns.joinToString(",")
        val result = supabaseClient.postgrest[table].select(columns = Columns.raw(selectedColumns)) {
            filter {
                eq("currentId", senderId)
                eq("matchUserId", receiverId)
            }
        }
        val decisions = result.decodeList<SwipesDecisions>()
        return decisions.first().decisions.toString()

    }

    /** The channel of the swipe decisions feed; channelId666 carries the new matches feed. */
    val swipesChannel = supabaseClient.channel("channelIdSwipes") {}

    /**
     * Hands each new swipesDecisions row that names [currentUserId] on either side to
     * [onDecision] (RealtimeEventCollector kind 0), for as long as the calling coroutine runs.
     */
    suspend fun getSwipesDecisionsFlow(currentUserId: String, onDecision: (SwipesDecisions) -> Unit) {
        // The change flow is declared before subscribe because supabase-kt expects a channel's
        // postgres listeners to exist before the channel joins.
        val inserts = swipesChannel.postgresChangeFlow<PostgresAction.Insert>("public") { table = "swipesDecisions" }
        swipesChannel.subscribe()
        inserts.collect(RealtimeEventCollector(currentUserId, onDecision, 0))
    }

    /** Sets [column] to [value] in the signed-in user's row of [table] (UserIdFilteredSelect). */
    suspend fun updateCurrentUser(table: String, column: String, value: String) {
        UserIdFilteredSelect(this, table, column, value).run()
    }

    /**
     * Runs on Dispatchers.IO, so onResult is called there and not on the caller's dispatcher;
     * senderId and receiverId are excluded in the query and userId after decoding, e.g. ids "a",
     * "b", "c" leave every row but those three.
     */
    suspend fun getUsers(
        onResult: (List<Profile>) -> Unit,
        userId: String,
        senderId: String,
        receiverId: String
    ) {
        withContext(Dispatchers.IO) {
            val result = supabaseClient.postgrest["users"].select(columns = Columns.raw("*")) {
                filter {
                    neq("idUser", senderId)
                    neq("idUser", receiverId)
                }
            }
            val userList = result.decodeList<Profile>().filter { it.idUser != userId }
            onResult(userList)
        }
    }

    /**
     * Reads every row of table with no filter and keeps the first; an empty table throws
     * NoSuchElementException.
     */
    suspend fun getReadTerms(table: String): ReadTerms {
        val result = supabaseClient.postgrest[table].select(columns = Columns.raw("*"))
        return result.decodeList<ReadTerms>().first()
    }

    /**
     * Any failure, such as a network or decoding error, gives null, while a query that matches
     * nothing gives an empty list.
     */
    suspend fun getMessage(table: String, column: String, value: String): List<Message>? {
        return try {
            val selectedColumns = messageColumns.joinToString(",")
            val result = supabaseClient.postgrest.from(table)
                .select(columns = Columns.raw(selectedColumns)) {
                    filter {
                        eq(column, value)
                    }

                }
            result.decodeList<Message>()
        } catch (e: Exception) {
            Log.d("fetchMessage", "No match found or error fetching message: ${e.message}")
            null
        }

    }

    /**
     * Same contract as getMessage, for Match rows selected through matchColumns.
     */
    suspend fun getMatch(table: String, column: String, value: String): List<Match>? {
        return try {
            val selectedColumns = matchColumns.joinToString(",")
            val result = supabaseClient.postgrest.from(table)
                .select(columns = Columns.raw(selectedColumns)) {
                    filter {
                        eq(column, value)
                    }
                }
            result.decodeList<Match>()
        } catch (e: Exception) {
            Log.d("fetchMatch", "No match found or error fetching match: ${e.message}")
            null
        }
    }

    /**
     * Throws NoSuchElementException when no row matches; loadProfile relies on this to skip its
     * callback.
     */
    suspend fun getProfile(table: String, column: String, value: String): Profile {
        val selectedColumns = userColumns.joinToString(",")
        val result = supabaseClient.postgrest[table].select(columns = Columns.raw(selectedColumns)) {
            filter { eq(column, value) }
        }
        return result.decodeList<Profile>().first()
    }

    /**
     * Returns every matching row, an empty list when there are none; errors propagate to the
     * caller.
     */
    suspend fun fetchSwipes(table: String, column: String, value: String): List<SwipesDecisions> {
        val selectedColumns = swipeColumns.joinToString(",")
        val result = supabaseClient.postgrest[table].select(columns = Columns.raw(selectedColumns)) {
            filter { eq(column, value) }
        }
        return result.decodeList<SwipesDecisions>()
    }


    /**
     * Like getProfile but keeps all matching rows instead of the first.
     */
    suspend fun fetchProfiles(table: String, column: String, value: String): List<Profile> {
        val selectedColumns = userColumns.joinToString(",")
        val result = supabaseClient.postgrest[table].select(columns = Columns.raw(selectedColumns)) {
            filter { eq(column, value) }
        }
        return result.decodeList<Profile>()
    }

    /**
     * Writes fcmToken into the users row for userId; the error is logged and rethrown so the
     * caller still sees the failure, and an id with no row updates nothing.
     */
    suspend fun registerFcm(userId: String, fcmToken: String) {
        withContext(Dispatchers.IO) {
            try {
                supabaseClient.postgrest.from("users").update(mapOf("fcmToken" to fcmToken))
                        { filter { eq("idUser", userId) } }
            } catch (e: kotlin.Exception) {
                Log.d("Client Side Error", e.message.toString())
                throw e
            }
        }
    }

    /** Reads the `table` row where `column` = `value` and hands it to `callback`; a missing row is only logged. */
    suspend fun loadProfile(callback: (Profile) -> Unit, table: String, column: String, value: String) {
        // Any exception from getProfile, not just an empty result, lands in the catch, and the
        // return there exits loadProfile so callback is not called.
        val profile = try {
            getProfile(table, column, value)
        } catch (e: Exception) {
            Log.d("runInScope", "no $table row where $column = $value: ${e.message}")
            return
        }
        callback(profile)
    }

    /** Leaves the repository's realtime channels. */
    suspend fun close() {
        listOf(realtimeChannel2, messagesChannel, matchChangesChannel, matchInsertsChannel, swipesChannel).forEach { supabaseClient.realtime.removeChannel(it) }
    }

    fun checkCurrentUser(){
        // String concatenation turns a missing session into the text "null null".
        Log.d("supabase checkCurrentUser", supabaseClient.auth.currentUserOrNull()?.email  + " " +supabaseClient.auth.currentUserOrNull()?.id )
        return
    }

    /**
     * Reads the whole file into memory, then upserts it at "<currentUser>/<imageType>.png" in
     * bucketId, so a repeat upload replaces the earlier file and the name always ends in .png
     * whatever the source format; upload errors propagate out of collect to the caller.
     */
    suspend fun uploadAvatars(
        start: () -> Unit,
        progress: () -> Unit,
        complete: () -> Unit,
        context: Context,
        bucketId: String,
        fileUri: Uri,
        currentUser: String,
        imageType: String
    ) {
        // Get storage bucket for the given bucket id.
        val bucket = supabaseClient.storage[bucketId]
        // Get the ContentResolver from the context
        val contentResolver = context.contentResolver
        // Open an input stream for the file Uri
        val inputStream = contentResolver.openInputStream(fileUri)
            ?: throw FileNotFoundException("Unable to read file from $fileUri")
        // Read the bytes from the input stream
        val byteArrayOutputStream = ByteArrayOutputStream(maxOf(8192, inputStream.available()))
        // The loop stops only when read returns -1 at end of stream, and each pass writes just the
        // length bytes actually read, since a read can fill less than the buffer.
        val buffer = ByteArray(8192)
        var length: Int
        while (inputStream.read(buffer).also { length = it } >= 0) {
            byteArrayOutputStream.write(buffer, 0, length)
        }
        inputStream.close()



        val bytes = byteArrayOutputStream.toByteArray()
        Log.d(
            "SupabaseUpload",
            "CurrentUser: $currentUser, Path: $currentUser/$imageType.png"
        )
        // For example, currentUser "u1" and imageType "mainAvatar" give the path
        // "u1/mainAvatar.png".
        val path = "$currentUser/$imageType.png"
        // The byte count goes with the channel so the upload knows the total size.
        val data = UploadData(ByteReadChannel(bytes), bytes.size.toLong())

        bucket.uploadAsFlow(path, data) { upsert = true }.collect { status ->
            when (status) {
                is UploadStatus.Progress -> {
                    // The first Progress event, with zero bytes sent, calls start; each later
                    // Progress event calls progress, and Success calls complete once the upload is
                    // done.
                    if (status.totalBytesSend == 0L) {
                        start()
                    } else {
                        progress()
                    }
                }

                is UploadStatus.Success -> {
                    complete()
                }
            }
        }
    }

    /**
     * Deletes every row of table where column equals value, on Dispatchers.IO, and returns the raw
     * PostgrestResult.
     */
    suspend fun deleteWhere(table: String, column: String, value: String): PostgrestResult =
        withContext(Dispatchers.IO) {
            supabaseClient.postgrest[table].delete {
                filter { eq(column, value) }
            }
        }

    /**
     * Sets one column to a string value in every row where filterColumn equals filterValue; no row
     * matching just updates nothing.
     */
    suspend fun updateWhere(
        table: String,
        column: String,
        value: String,
        filterColumn: String,
        filterValue: String
    ): PostgrestResult =
        withContext(Dispatchers.IO) {
            supabaseClient.postgrest[table].update({ set(column, value) }) {
                filter { eq(filterColumn, filterValue) }
            }
        }
}
