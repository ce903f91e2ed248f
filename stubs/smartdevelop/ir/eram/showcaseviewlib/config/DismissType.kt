// Stand-in for the guide-tour library smartdevelop.ir.eram.showcaseviewlib (not served by any
// registry): how a guide is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.config

enum class DismissType { outside, anywhere, targetView }
