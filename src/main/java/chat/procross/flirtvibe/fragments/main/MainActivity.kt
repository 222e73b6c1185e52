package chat.procross.flirtvibe.fragments.main

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.databinding.ActivityMainBinding
import app.matches.MatchesViewModel
import chat.procross.flirtvibe.R
import chat.procross.flirtvibe.fragments.sings.RegLoginActivity
import chat.procross.flirtvibe.globalapp.MyApplication
import chat.procross.flirtvibe.objects.Ids
import app.realtime.SupabaseRepository
import app.main.tasks.SwipeDecisionsSubscriber
import app.main.tasks.MatchesFeedSubscriber
import app.main.tasks.RoomDataLoader
import app.main.tasks.UpdateLastBeenCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * ===============================================================================
 * <p><b>MainActivity - ОСНОВНОЙ ЭКРАН С НИЖНЕЙ НАВИГАЦИЕЙ</b></p>
 *
 * <b>Основная функция:</b>
 * <p>Проверяет, есть ли текущий пользователь, и при его отсутствии
 *    открывает RegLoginActivity. Связывает нижнюю навигацию с NavController.</p>
 * ===============================================================================
 */

class MainActivity : AppCompatActivity() {

    // Repository создаётся при первом обращении
    val repository by lazy {
        // Reads client on first use, so repository must not be touched before onCreate assigns
        // client, or the lateinit access throws.
        SupabaseRepository(client)
    }

    // ====== СПИСОК ПЕРЕМЕННЫХ КЛАССА ======

    /**
     * ViewBinding
     */
    lateinit var binding: ActivityMainBinding

    /**
     * ViewModel экрана
     */
    lateinit var roomViewModel: MatchesViewModel

    lateinit var client: SupabaseClient

    lateinit var ids: Ids

    lateinit var currentUser: String

    /**
     * Идентификатор чата двух пользователей: id сортируются и соединяются через "_"
     */
    fun createMatchId(user1Id: String, user2Id: String): String =
        listOf(user1Id, user2Id).sorted().joinToString("_")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ==== ИНИЦИАЛИЗАЦИЯ BINDING ====
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws ClassCastException unless the application class is MyApplication.
        client = (applicationContext as MyApplication).supabaseClient
        // Получаем userId
        val user = client.auth.currentUserOrNull()
        // With no current user this stores the string "null", not an empty string, so the
        // existence check below reads the user again instead of using currentUser.
        currentUser = user?.id.toString()

        // ==== ИНИЦИАЛИЗАЦИЯ VIEWMODEL ====
        roomViewModel = ViewModelProvider(this).get(MatchesViewModel::class)

        // ==== ФОНОВАЯ ИНИЦИАЛИЗАЦИЯ ====
        lifecycleScope.launch { RoomDataLoader(this@MainActivity).load() }
        ids = Ids()

        // Проверка существования пользователя
        val userExist: String = run {
            val user = client.auth.currentUserOrNull()
            val userId = user?.id
            // startActivity does not end onCreate: navigation setup and the loads below still run
            // when no user exists.
            if (!userId.isNullOrEmpty()) "userExist: $userId"
            else Intent().setClass(this, RegLoginActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
                .also(::startActivity).let { "user not exist" }
        }
        Log.d("MainActivity", userExist)

        // ====== НАВИГАЦИЯ: NAV CONTROLLER И НИЖНЯЯ ПАНЕЛЬ ======
        val navView = binding.navView
        // Needs setContentView above first, or nav_host_fragment is not in the layout yet.
        val navController = findNavController(R.id.nav_host_fragment)
        navView.setupWithNavController(navController)

        val uncheckedColor = Color.parseColor("#0B3442")
        val checkedColor = Color.parseColor("#1e89ac")
        // The first matching state wins, so the unchecked entry comes first; each state pairs with
        // the color at the same index in colors.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),  // 1) не выбран
            intArrayOf(android.R.attr.state_checked)   // 2) выбран
        )
        val colors = intArrayOf(uncheckedColor, checkedColor)
        val colorStateList = ColorStateList(states, colors)
        binding.navView.itemIconTintList = colorStateList

        // загружаем данные thisUser
        lifecycleScope.launch(Dispatchers.IO) { SwipeDecisionsSubscriber(this@MainActivity).load() }

        // загружаем данные matches
        lifecycleScope.launch(Dispatchers.IO) { MatchesFeedSubscriber(this@MainActivity)() }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the last-seen update repeats each
        // time, not only after onCreate.
        lifecycleScope.launch(Dispatchers.IO) { UpdateLastBeenCoroutine(this@MainActivity)() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the realtime feeds this screen joined before a new MainActivity (relaunch, rotation) asks for them.
        runBlocking { repository.close() }
    }
}
