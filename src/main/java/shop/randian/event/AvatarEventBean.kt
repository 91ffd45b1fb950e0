package shop.randian.event

/**
 * Avatar picked on the avatar screen: title is the mode ("man"), url the full image address and
 * avatar_name the file name that is sent to the server.
 */
data class AvatarEventBean(val title: String, val url: String, val avatar_name: String)
