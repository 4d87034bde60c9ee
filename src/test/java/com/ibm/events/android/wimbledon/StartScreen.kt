package com.ibm.events.android.wimbledon

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.stories.StoriesBackend

/**
 * The start, not a test of the suite (surefire runs it only when asked by name, see README):
 * starts the stand-ins (the GraphQL server and its realtime endpoint on the content of
 * stubs/content, the push server, the stories backend on -Dstart.stories or no stories), launches
 * MainActivity of the app's manifest as its launcher would, with -Dstart.link as the intent's deep
 * link, lets the app run -Dstart.seconds (default 10), prints the visible text tree and saves the
 * screen to -Dstart.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = WimbledonApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class StartScreen {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, "$PACKAGE.MainActivity")
        System.getProperty("start.link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        AppWindows.host(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val seconds = System.getProperty("start.seconds")?.toLongOrNull() ?: 10
        AppWindows.run(seconds * 1000)

        val decor = activity.window.decorView
        println("== ${app.javaClass.name} / ${activity.javaClass.name} ${intent.data ?: ""}")
        AppWindows.roots().forEach { printNode(it.semanticsOwner.unmergedRootSemanticsNode, 0) }

        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        AppWindows.windows().filter { it.isShown }.forEach { it.draw(canvas) }
        val png = File(System.getProperty("start.png") ?: "target/start.png").absoluteFile
        png.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen saved to $png")
        AppWindows.leave()
    }

    /** Prints the nodes that show text or describe themselves, indented by depth; hidden ones are skipped. */
    private fun printNode(node: SemanticsNode, depth: Int) {
        if (!node.layoutInfo.isPlaced || node.config.contains(SemanticsProperties.InvisibleToUser)) return
        val words = listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.text,
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
        ).filter { it.isNotBlank() }
        val shown = words.isNotEmpty() && !node.boundsInWindow.isEmpty
        if (shown) println("  ".repeat(depth) + words.joinToString(" "))
        node.children.forEach { printNode(it, if (shown) depth + 1 else depth) }
    }

    companion object {
        private const val PACKAGE = "com.ibm.events.android.wimbledon"
        private var stories: StoriesBackend? = null

        /** Before the application is created: the app calls its servers from the start. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
            val stories = System.getProperty("start.stories")?.let { File(it).readText() } ?: "{}"
            this.stories = StoriesBackend.start(0, stories)
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            StandIns.stop()
            stories?.stop()
        }
    }
}
