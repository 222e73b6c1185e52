/*
 * Gathers the backend's table, bucket and column names as string constants, plus public storage
 * URLs built from MyApplication.backendUrl when an instance is created. Callers create an Ids and
 * read the name they need, so every instance carries the same values.
 */
package chat.procross.flirtvibe.objects

import chat.procross.flirtvibe.globalapp.MyApplication

class Ids {
    val bucketStorage = "images"
    val tableUsers = "users"
    val tableMessage = "messages"
    val tableRepors = "reports"
    val tableReadTerms = "read_terms"
    val swipesDecisionsTable = "swipesDecisions"


    //id control
    val userIdColumn = "idUser"
    val nameColum = "name"
    val agesColumn = "ages"
    val aboutMeColumn = "aboutMe"
    val mainAvatar = "mainAvatar"
    val gender_prefColumn = "gender_pref"
    val yourGender = "yourGender"
    val yesPColumn = "yesP"
    val nopeColumn = "nope"
    val lastBeen = "lastBeen"
    /**
     * Prefix for public objects in the images bucket; the trailing slash lets a stored file path
     * be appended directly.
     */
    val idBaseStorageProfiles =
        MyApplication.backendUrl + "/storage/v1/object/public/images/"
    /** The terms and privacy pages, kept in the backend's public bucket "pages". */
    val termsEng = MyApplication.backendUrl + "/storage/v1/object/public/pages/terms.html"
    val privacyPolicyENG = MyApplication.backendUrl + "/storage/v1/object/public/pages/privacy.html"
    /**
     * The values of matchId, userA, userB, lastTimeMatch, lastMessage, type and block are spelled
     * the same as Match's properties.
     */
    val tableMatches = "matches"
    val matchId = "matchId"
    val userA = "userA"
    val userB = "userB"
    val lastTimeMatch = "lastTimeMatch"
    val lastMessage = "lastMessage"
    val type = "type"
    val block = "block"
    val blockReason = "blockReason"
    val idReport = "idReport"
    val whoReportId = "whoReportId"
    val intruderId = "intruderId"
    val reason = "reason"

    val desId = "desId"
    val currentId = "currentId"
    val matchUserId = "matchUserId"
    val decisions = "decisions"
}
