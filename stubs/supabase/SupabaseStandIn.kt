// Stand-in for the Supabase backend (auth, PostgREST, storage, realtime) used by the app's tests and start
// command: in-memory, on this machine. It speaks the wire format of the supabase-kt 3.5.0 client and computes
// every answer from what it was sent: accounts and sessions from sign-ups, rows from inserts (any table, no
// schema), files from uploads, realtime postgres_changes events from every insert, update and delete.
package stubs.supabase

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.httpMethod
import io.ktor.server.request.receive
import io.ktor.server.response.header
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.head
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SupabaseStandIn {
    private class User(val id: String, val email: String, var password: String, val createdAt: String,
                       var lastSignInAt: String, var metadata: JsonObject)
    private class Session(val id: String, val userId: String)
    private class StoredFile(val id: String, val bytes: ByteArray, val contentType: String)
    private class Join(val id: Int, val schema: String, val table: String?, val filter: String?, val event: String)
    private class Socket(val v2: Boolean) {
        val out = Channel<String>(Channel.UNLIMITED)
        val joins = ConcurrentHashMap<String, List<Join>>()
        val joinRefs = ConcurrentHashMap<String, String>()
        fun send(topic: String, event: String, payload: JsonObject, ref: String?) {
            val text = if (v2) buildJsonArray {
                add(joinRefs[topic]); add(ref); add(topic); add(event); add(payload)
            } else buildJsonObject { put("topic", topic); put("event", event); put("payload", payload); put("ref", ref) }
            out.trySend(text.toString())
        }
    }

    private val lock = Any()
    private val tables = HashMap<String, MutableList<JsonObject>>()
    private val users = HashMap<String, User>() // by lower-case email
    private val accessTokens = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Session>()
    private val files = ConcurrentHashMap<String, StoredFile>() // "bucket/path"
    private val sockets = CopyOnWriteArrayList<Socket>()
    private val changeIds = AtomicInteger(1)
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private var server: EmbeddedServer<*, *>? = null

    var port: Int = 0
        private set
    val url: String get() = "http://127.0.0.1:$port"

    fun start(port: Int = 0): SupabaseStandIn {
        val s = embeddedServer(CIO, port = port, host = "127.0.0.1") { module() }
        s.start(wait = false)
        this.port = runBlocking { s.engine.resolvedConnectors().first().port }
        server = s
        return this
    }

    fun stop() {
        sockets.forEach { it.out.close() }
        server?.stop(100, 1000)
        server = null
    }

    /** A copy of the table's rows, in insertion order. */
    fun rows(table: String): List<JsonObject> = synchronized(lock) { tables[table]?.toList() ?: emptyList() }

    /** Inserts a row as an administrator would (no request), firing realtime INSERT events. */
    fun insert(table: String, row: JsonObject) = synchronized(lock) {
        tables.getOrPut(table) { mutableListOf() } += row
        emit("public", table, "INSERT", row, null)
    }

    private fun Application.module() {
        install(WebSockets)
        routing {
            route("/auth/v1") {
                post("/signup") { call.reply(signUp(call.jsonBody())) }
                post("/token") { call.reply(token(call.request.queryParameters["grant_type"], call.jsonBody())) }
                get("/user") { call.reply(withSession(call) { _, u -> 200 to userJson(u) }) }
                put("/user") { val body = call.jsonBody(); call.reply(withSession(call) { _, u -> updateUser(u, body) }) }
                post("/logout") { call.reply(withSession(call) { s, _ -> logout(s, call.request.queryParameters["scope"]) }) }
            }
            // No apikey or Authorization header is checked on these routes, so every caller reads
            // and writes every row; Supabase would apply the caller's role and row-level security.
            route("/rest/v1/{table}") {
                get { rest(call) }; head { rest(call) }; post { rest(call) }; patch { rest(call) }; delete { rest(call) }
            }
            // Buckets are never created or checked: any bucket name is accepted and no access
            // rules apply, unlike Supabase Storage, which answers an unknown bucket with an error.
            route("/storage/v1/object") {
                get("/public/{bucket}/{path...}") { download(call) }
                get("/authenticated/{bucket}/{path...}") { download(call) }
                get("/{bucket}/{path...}") { download(call) }
                post("/{bucket}/{path...}") { upload(call, update = false) }
                put("/{bucket}/{path...}") { upload(call, update = true) }
            }
            webSocket("/realtime/v1/websocket") {
                val socket = Socket(call.request.queryParameters["vsn"]?.startsWith("2") == true)
                sockets += socket
                val writer = launch { for (text in socket.out) outgoing.send(Frame.Text(text)) }
                try {
                    for (frame in incoming) if (frame is Frame.Text) onRealtimeMessage(socket, frame.readText())
                } finally {
                    sockets -= socket
                    socket.out.close()
                    writer.cancel()
                }
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    private suspend fun ApplicationCall.bodyText() = String(receive<ByteArray>(), Charsets.UTF_8)

    private suspend fun ApplicationCall.jsonBody(): JsonObject =
        runCatching { Json.parseToJsonElement(bodyText()).jsonObject }.getOrElse { JsonObject(emptyMap()) }

    private suspend fun ApplicationCall.reply(answer: Pair<Int, JsonElement?>, headers: Map<String, String> = emptyMap()) {
        headers.forEach { (k, v) -> response.header(k, v) }
        val status = HttpStatusCode.fromValue(answer.first)
        val body = answer.second
        when {
            status == HttpStatusCode.NoContent -> respond(status)
            body == null -> respondBytes(ByteArray(0), ContentType.Application.Json, status)
            else -> respondText(body.toString(), ContentType.Application.Json, status)
        }
    }

    private fun now() = Instant.now().toString()
    private fun randomToken(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.let { b64(it) }
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun sign(data: String) = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(secret, "HmacSHA256")); b64(doFinal(data.toByteArray()))
    }

    // ---------------------------------------------------------------- auth (GoTrue)

    private fun authError(status: Int, code: String, msg: String, extra: JsonObject.() -> JsonObject = { this }) =
        status to buildJsonObject { put("code", status); put("error_code", code); put("msg", msg) }.extra()

    private fun userJson(u: User) = buildJsonObject {
        put("id", u.id); put("aud", "authenticated"); put("role", "authenticated"); put("email", u.email)
        put("email_confirmed_at", u.createdAt); put("confirmed_at", u.createdAt); put("phone", "")
        put("last_sign_in_at", u.lastSignInAt); put("created_at", u.createdAt); put("updated_at", u.lastSignInAt)
        putJsonObject("app_metadata") { put("provider", "email"); putJsonArray("providers") { add("email") } }
        put("user_metadata", u.metadata)
        putJsonArray("identities") {
            addJsonObject {
                put("identity_id", u.id); put("id", u.id); put("user_id", u.id); put("provider", "email")
                putJsonObject("identity_data") { put("sub", u.id); put("email", u.email); put("email_verified", true) }
                put("created_at", u.createdAt); put("updated_at", u.createdAt); put("last_sign_in_at", u.lastSignInAt)
            }
        }
        put("is_anonymous", false)
    }

    /** Issues an access token (an HS256 JWT the client can decode for exp/sub) and a refresh token. */
    private fun issue(session: Session, u: User): Pair<Int, JsonElement> {
        val iat = Instant.now().epochSecond
        val exp = iat + TOKEN_SECONDS
        val header = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = b64(buildJsonObject {
            put("aud", "authenticated"); put("exp", exp); put("iat", iat); put("iss", "$url/auth/v1")
            put("sub", u.id); put("email", u.email); put("phone", ""); put("role", "authenticated")
            put("aal", "aal1"); put("session_id", session.id); put("is_anonymous", false)
            putJsonObject("app_metadata") { put("provider", "email"); putJsonArray("providers") { add("email") } }
            put("user_metadata", u.metadata)
        }.toString().toByteArray())
        val access = "$header.$payload.${sign("$header.$payload")}"
        val refresh = randomToken(16)
        accessTokens[access] = session
        refreshTokens[refresh] = session
        return 200 to buildJsonObject {
            put("access_token", access); put("token_type", "bearer"); put("expires_in", TOKEN_SECONDS)
            put("expires_at", exp); put("refresh_token", refresh); put("user", userJson(u))
        }
    }

    private fun signUp(body: JsonObject): Pair<Int, JsonElement> = synchronized(lock) {
        val email = body["email"]?.jsonPrimitive?.contentOrNull?.trim()?.lowercase().orEmpty()
        val password = body["password"]?.jsonPrimitive?.contentOrNull.orEmpty()
        when {
            email.isEmpty() || !email.contains('@') ->
                authError(400, "validation_failed", if (email.isEmpty()) "To signup, please provide your email" else "Unable to validate email address: invalid format")
            password.isEmpty() -> authError(422, "validation_failed", "Signup requires a valid password")
            password.length < 6 -> authError(422, "weak_password", "Password should be at least 6 characters.") {
                JsonObject(this + ("weak_password" to buildJsonObject { putJsonArray("reasons") { add("length") } }))
            }
            users.containsKey(email) -> authError(422, "user_already_exists", "User already registered")
            else -> {
                val at = now()
                val user = User(UUID.randomUUID().toString(), email, password, at, at, body["data"] as? JsonObject ?: JsonObject(emptyMap()))
                users[email] = user
                // Every account counts as confirmed from sign-up, and a session is returned at
                // once, as GoTrue does only when email confirmation is turned off.
                issue(Session(UUID.randomUUID().toString(), user.id), user)
            }
        }
    }

    private fun token(grantType: String?, body: JsonObject): Pair<Int, JsonElement> = synchronized(lock) {
        when (grantType) {
            "password" -> {
                val email = body["email"]?.jsonPrimitive?.contentOrNull?.trim()?.lowercase().orEmpty()
                val user = users[email]
                if (user == null || user.password != body["password"]?.jsonPrimitive?.contentOrNull) {
                    // error_code is what supabase-kt puts in the exception message; error/error_description as GoTrue v1 had them
                    authError(400, "invalid_grant", "Invalid login credentials") {
                        JsonObject(this + mapOf("error" to JsonPrimitive("invalid_grant"), "error_description" to JsonPrimitive("Invalid login credentials")))
                    }
                } else {
                    user.lastSignInAt = now()
                    issue(Session(UUID.randomUUID().toString(), user.id), user)
                }
            }
            "refresh_token" -> {
                val old = body["refresh_token"]?.jsonPrimitive?.contentOrNull
                // Removing the token makes any second use fail at once; GoTrue by default still
                // honours a just-rotated refresh token for a short reuse interval.
                val session = old?.let { refreshTokens.remove(it) }
                val user = session?.let { s -> users.values.firstOrNull { it.id == s.userId } }
                if (session == null || user == null) authError(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
                else issue(session, user)
            }
            else -> authError(400, "unsupported_grant_type", "Unsupported grant type: $grantType")
        }
    }

    private fun withSession(call: ApplicationCall, block: (Session, User) -> Pair<Int, JsonElement?>): Pair<Int, JsonElement?> {
        val token = call.request.headers["Authorization"]?.removePrefix("Bearer ")?.trim().orEmpty()
        return synchronized(lock) {
            val session = accessTokens[token]
            val parts = token.split('.')
            val exp = runCatching {
                Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject["exp"]!!.jsonPrimitive.content.toLong()
            }.getOrNull()
            val signed = parts.size == 3 && MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())
            val user = session?.let { s -> users.values.firstOrNull { it.id == s.userId } }
            when {
                !signed || exp == null -> authError(403, "bad_jwt", "invalid JWT: unable to parse or verify signature, token is malformed")
                exp < Instant.now().epochSecond -> authError(403, "bad_jwt", "invalid JWT: unable to parse or verify signature, token has invalid claims: token is expired")
                session == null || user == null -> authError(403, "session_not_found", "Session from session_id claim in JWT does not exist")
                else -> block(session, user)
            }
        }
    }

    private fun updateUser(u: User, body: JsonObject): Pair<Int, JsonElement> {
        // Only password and data are applied: an email or phone in the body is ignored, and the
        // new password is not held to the six-character rule of signUp, whereas GoTrue also
        // handles an email change and checks password strength.
        body["password"]?.jsonPrimitive?.contentOrNull?.let { u.password = it }
        (body["data"] as? JsonObject)?.let { u.metadata = JsonObject(u.metadata + it) }
        return 200 to userJson(u)
    }

    private fun logout(s: Session, scope: String?): Pair<Int, JsonElement?> {
        val gone: (Session) -> Boolean = when (scope) {
            "global" -> { x -> x.userId == s.userId }
            "others" -> { x -> x.userId == s.userId && x.id != s.id }
            else -> { x -> x.id == s.id }
        }
        accessTokens.values.removeIf(gone)
        refreshTokens.values.removeIf(gone)
        return 204 to null
    }

    // ---------------------------------------------------------------- REST (PostgREST)

    private suspend fun rest(call: ApplicationCall) {
        val table = call.parameters["table"]!!
        val q = call.request.queryParameters
        val params = q.names().associateWith { q.getAll(it).orEmpty() }
        val headers = call.request.headers
        val prefer = headers.getAll("Prefer").orEmpty().flatMap { it.split(',') }.map { it.trim() }
        // The schema only labels realtime events: rows are stored by table name alone, so the same
        // table name in two schemas shares one list.
        val schema = headers["Content-Profile"] ?: headers["Accept-Profile"] ?: "public"
        val single = headers["Accept"]?.contains("application/vnd.pgrst.object+json") == true
        val method = call.request.httpMethod.value
        val body = if (method == "POST" || method == "PATCH") call.bodyText() else ""
        val select = params["select"]?.firstOrNull()
        val filters = PostgrestQuery.filters(params)
        val count = prefer.firstOrNull { it.startsWith("count=") } != null
        val representation = "return=representation" in prefer || method == "GET" || method == "HEAD"
        try {
            PostgrestQuery.matchesAll(JsonObject(emptyMap()), filters) // refuses unsupported filters even on an empty table
            val parsed = if (body.isBlank()) null else runCatching { Json.parseToJsonElement(body) }
                .getOrElse { throw QueryError(400, "PGRST102", "Empty or invalid json") }
            var total = 0
            val result: List<JsonObject> = synchronized(lock) {
                // A table that was never written is created empty on its first request, where
                // PostgREST rejects an unknown table.
                val rows = tables.getOrPut(table) { mutableListOf() }
                when (method) {
                    "GET", "HEAD" -> {
                        val matched = rows.filter { PostgrestQuery.matchesAll(it, filters) }
                        total = matched.size
                        PostgrestQuery.orderAndLimit(matched, params["order"]?.firstOrNull(), params["limit"]?.firstOrNull(), params["offset"]?.firstOrNull())
                    }
                    "POST" -> insertRows(schema, table, rows, parsed, params, prefer).also { total = it.size }
                    "PATCH" -> {
                        val patch = parsed as? JsonObject ?: throw QueryError(400, "PGRST102", "PATCH needs a JSON object")
                        rows.indices.filter { PostgrestQuery.matchesAll(rows[it], filters) }.map { i ->
                            val old = rows[i]
                            JsonObject(old + patch).also { rows[i] = it; emit(schema, table, "UPDATE", it, old) }
                        }.also { total = it.size }
                    }
                    "DELETE" -> rows.filter { PostgrestQuery.matchesAll(it, filters) }.onEach { old ->
                        rows.remove(old); emit(schema, table, "DELETE", null, old)
                    }.also { total = it.size }
                    else -> throw QueryError(405, "PGRST117", "Unsupported HTTP method: $method")
                }
            }
            val out = result.map { PostgrestQuery.project(it, select) }
            val range = if (out.isEmpty()) "*" else "${params["offset"]?.firstOrNull()?.toIntOrNull() ?: 0}-${(params["offset"]?.firstOrNull()?.toIntOrNull() ?: 0) + out.size - 1}"
            val contentRange = "$range/${if (count) total.toString() else "*"}"
            val replyHeaders = if (method == "GET" || method == "HEAD" || count) mapOf("Content-Range" to contentRange) else emptyMap()
            when {
                single && representation && out.size != 1 -> call.reply(406 to pgError("PGRST116", "JSON object requested, multiple (or no) rows returned", "The result contains ${out.size} rows"))
                method == "HEAD" -> call.reply(200 to null, replyHeaders)
                !representation -> call.reply((if (method == "POST") 201 else 204) to null, replyHeaders)
                else -> call.reply((if (method == "POST") 201 else 200) to (if (single) out[0] else JsonArray(out)), replyHeaders)
            }
        } catch (e: QueryError) {
            call.reply(e.status to pgError(e.code, e.message ?: e.code, null))
        }
    }

    private fun pgError(code: String, message: String, details: String?) = buildJsonObject {
        put("code", code); put("details", details); put("hint", null as String?); put("message", message)
    }

    /** Insert (or upsert with Prefer resolution=merge/ignore-duplicates on `on_conflict`), returning the rows written. */
    private fun insertRows(schema: String, table: String, rows: MutableList<JsonObject>, body: JsonElement?,
                           params: Map<String, List<String>>, prefer: List<String>): List<JsonObject> {
        val incoming = when (body) {
            is JsonArray -> body.map { it as? JsonObject ?: throw QueryError(400, "PGRST102", "All object keys must match") }
            is JsonObject -> listOf(body)
            else -> throw QueryError(400, "PGRST102", "Empty or invalid json")
        }
        val columns = params["columns"]?.firstOrNull()?.split(',')?.map { it.trim().trim('"') }
        val missingDefault = "missing=default" in prefer
        val resolution = prefer.firstOrNull { it.startsWith("resolution=") }?.substringAfter('=')
        // With no on_conflict the id column is taken as the key, where PostgREST would use the
        // table's primary key.
        val conflict = params["on_conflict"]?.firstOrNull()?.split(',')?.map { it.trim() } ?: listOf("id")
        val written = mutableListOf<JsonObject>()
        for (raw in incoming) {
            val row = if (columns == null) raw else buildJsonObject {
                for (c in columns) { val v = raw[c]; if (v != null) put(c, v) else if (!missingDefault) put(c, JsonNull) }
            }
            val existing = if (resolution != null && conflict.all { row[it] != null && row[it] !is JsonNull })
                rows.indexOfFirst { e -> conflict.all { e[it] == row[it] } } else -1
            if (existing >= 0) {
                if (resolution == "merge-duplicates") {
                    val old = rows[existing]
                    val merged = JsonObject(old + row)
                    rows[existing] = merged
                    written += merged
                    emit(schema, table, "UPDATE", merged, old)
                }
            } else {
                // A plain insert never fails on a repeated key here; Postgres would reject a
                // duplicate primary or unique key, which PostgREST answers with 409.
                rows += row
                written += row
                emit(schema, table, "INSERT", row, null)
            }
        }
        return written
    }

    // ---------------------------------------------------------------- storage

    private suspend fun upload(call: ApplicationCall, update: Boolean) {
        val bucket = call.parameters["bucket"]!!
        val key = "$bucket/${call.parameters.getAll("path").orEmpty().joinToString("/")}"
        val bytes = call.receive<ByteArray>()
        val type = call.request.headers["Content-Type"] ?: "application/octet-stream"
        val upsert = call.request.headers["x-upsert"] == "true"
        val exists = files.containsKey(key)
        when {
            update && !exists -> call.reply(404 to storageError(404, "not_found", "Object not found"))
            !update && exists && !upsert -> call.reply(400 to storageError(409, "Duplicate", "The resource already exists"))
            else -> {
                val id = files[key]?.id ?: UUID.randomUUID().toString()
                files[key] = StoredFile(id, bytes, type)
                call.reply(200 to buildJsonObject { put("Key", key); put("Id", id) })
            }
        }
    }

    private suspend fun download(call: ApplicationCall) {
        val key = "${call.parameters["bucket"]}/${call.parameters.getAll("path").orEmpty().joinToString("/")}"
        val file = files[key] ?: return call.reply(404 to storageError(404, "not_found", "Object not found"))
        call.respondBytes(file.bytes, ContentType.parse(file.contentType), HttpStatusCode.OK)
    }

    private fun storageError(code: Int, error: String, message: String) =
        buildJsonObject { put("statusCode", code); put("error", error); put("message", message) }

    // ---------------------------------------------------------------- realtime (Phoenix channels)

    private fun onRealtimeMessage(socket: Socket, text: String) {
        val msg = runCatching { Json.parseToJsonElement(text) }.getOrNull() ?: return
        val joinRef: String?
        val ref: String?
        val topic: String
        val event: String
        val payload: JsonObject
        if (msg is JsonArray) { // vsn 2.0.0: [join_ref, ref, topic, event, payload]
            joinRef = msg[0].jsonPrimitive.contentOrNull; ref = msg[1].jsonPrimitive.contentOrNull
            topic = msg[2].jsonPrimitive.content; event = msg[3].jsonPrimitive.content
            payload = msg[4] as? JsonObject ?: JsonObject(emptyMap())
        } else { // vsn 1.0.0: {topic, event, payload, ref}
            val o = msg.jsonObject
            joinRef = null; ref = o["ref"]?.jsonPrimitive?.contentOrNull
            topic = o["topic"]?.jsonPrimitive?.content ?: return; event = o["event"]?.jsonPrimitive?.content ?: return
            payload = o["payload"] as? JsonObject ?: JsonObject(emptyMap())
        }
        fun ok(response: JsonObject) = socket.send(topic, "phx_reply", buildJsonObject { put("status", "ok"); put("response", response) }, ref)
        when {
            topic == "phoenix" && event == "heartbeat" -> ok(JsonObject(emptyMap()))
            event == "phx_join" -> {
                val changes = (payload["config"] as? JsonObject)?.get("postgres_changes")?.jsonArray.orEmpty()
                val joins = changes.map { it.jsonObject }.map { c ->
                    Join(changeIds.getAndIncrement(), c["schema"]?.jsonPrimitive?.content ?: "public",
                        c["table"]?.jsonPrimitive?.contentOrNull, c["filter"]?.jsonPrimitive?.contentOrNull,
                        c["event"]?.jsonPrimitive?.content ?: "*")
                }
                joinRef?.let { socket.joinRefs[topic] = it }
                socket.joins[topic] = joins
                ok(buildJsonObject {
                    putJsonArray("postgres_changes") {
                        for (j in joins) addJsonObject {
                            put("id", j.id); put("event", j.event); put("schema", j.schema)
                            j.table?.let { put("table", it) }; j.filter?.let { put("filter", it) }
                        }
                    }
                })
            }
            event == "phx_leave" -> { socket.joins.remove(topic); ok(JsonObject(emptyMap())); socket.joinRefs.remove(topic) }
            event == "access_token" -> Unit // accepted; the Realtime server sends no reply to it either
            // Other events, such as broadcast or presence, are only acknowledged and are not
            // relayed to other sockets, unlike the Realtime server.
            ref != null -> ok(JsonObject(emptyMap()))
        }
    }

    /** Sends a postgres_changes event to every joined channel with a matching entry (called under [lock]). */
    private fun emit(schema: String, table: String, type: String, record: JsonObject?, old: JsonObject?) {
        val row = record ?: old ?: return
        val data = buildJsonObject {
            put("schema", schema); put("table", table); put("commit_timestamp", now()); put("type", type)
            putJsonArray("columns") { row.forEach { (k, v) -> addJsonObject { put("name", k); put("type", pgType(v)) } } }
            record?.let { put("record", it) }
            // old_record holds the whole previous row; the Realtime server sends only the primary
            // key there unless the table's replica identity is full.
            old?.let { put("old_record", it) }
            put("errors", JsonNull)
        }
        for (socket in sockets) for ((topic, joins) in socket.joins) {
            val ids = joins.filter { j ->
                (j.schema == schema || j.schema == "*") && (j.table == null || j.table == table || j.table == "*") &&
                    (j.event == "*" || j.event == type) &&
                    runCatching { PostgrestQuery.matchesRealtimeFilter(row, j.filter) }.getOrDefault(false)
            }.map { it.id }
            if (ids.isNotEmpty()) socket.send(topic, "postgres_changes", buildJsonObject {
                putJsonArray("ids") { ids.forEach { add(it) } }; put("data", data)
            }, null)
        }
    }

    /**
     * Column types are guessed from each JSON value rather than taken from a table definition, so
     * one column can report int8 in one event and float8 in the next.
     */
    private fun pgType(v: JsonElement) = when {
        v is JsonObject || v is JsonArray -> "jsonb"
        v is JsonNull -> "text"
        v is JsonPrimitive && v.isString -> "text"
        v.jsonPrimitive.content == "true" || v.jsonPrimitive.content == "false" -> "bool"
        v.jsonPrimitive.content.toLongOrNull() != null -> "int8"
        else -> "float8"
    }

    companion object {
        const val TOKEN_SECONDS = 3600L
    }
}

/** Runs the stand-in for manual use: port from the first argument, else SUPABASE_STANDIN_PORT, else 54321. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getenv("SUPABASE_STANDIN_PORT")?.toIntOrNull() ?: 54321
    val standIn = SupabaseStandIn().start(port)
    println("Supabase stand-in listening on ${standIn.url}")
    Thread.currentThread().join()
}
