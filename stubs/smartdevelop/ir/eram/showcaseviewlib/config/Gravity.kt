// Stand-in for the guide-tour library smartdevelop.ir.eram.showcaseviewlib (not served by any
// registry): where the message box sits.
package smartdevelop.ir.eram.showcaseviewlib.config

enum class Gravity { auto, center }
