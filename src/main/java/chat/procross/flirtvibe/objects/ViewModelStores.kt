/*
 * Holds a single ChatViewModel globally; reading it before assignment throws.
 */
package chat.procross.flirtvibe.objects

import app.chat.matches.ChatViewModel

object ViewModelStores {
    lateinit var viewModel: ChatViewModel
}
