/*
 * Walks the help-centre pages: questions grouped by category, the article list, protocol pages
 * opened by type, and the dog-food stories. Article bodies are checked through the data last
 * loaded into the page's WebView, which html reads. All checks poll until the text appears.
 */
package com.renravan.main.paid

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.paid.PaidHost.open
import com.renravan.main.paid.PaidHost.settle
import com.renravan.main.paid.PaidHost.shows
import com.renravan.main.paid.PaidHost.signedIn
import com.renravan.main.paid.PaidHost.until
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Help centre: questions by category, articles (the protocols among them), dog food. */
@RunWith(HostRunner::class)
class HelpTest {
    @After
    fun reset() = Host.resetRouter()

    /**
     * Returns an empty string while nothing has been loaded, so contains stays false until the
     * data arrives.
     */
    private fun html(a: android.app.Activity) = shadowOf(a.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL?.data ?: ""

    @Test
    fun helpIndexShowsCategoriesAndOpensTheirQuestions() {
        signedIn("帮助")
        val a = open("/pages/rest/help/Index")
        assertTrue(shows(a, "如何修改昵称？"))
        // The second category's question must be hidden before its title is tapped, so the later
        // shows proves the tap revealed it.
        assertFalse(Host.texts(a).any { it.contains("什么是应征？") })
        // The title_group of row 1 is the second category's header.
        a.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).findViewById<View>(R.id.title_group).performClick()
        settle()
        assertTrue(shows(a, "什么是应征？"))
    }

    @Test
    fun articleListOpensAnArticle() {
        signedIn("文章")
        val a = open("/pages/rest/help/article/List")
        assertTrue(shows(a, "用户协议"))
        a.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.content_group).performClick()
        // The result is forced non-null, so the test fails here if no article page follows.
        val article = Host.follow()!!
        assertTrue(shows(article, "用户协议"))
        assertTrue(until { html(article).contains("用户协议的内容") })
    }

    @Test
    fun protocolOpensByItsType() {
        // No account is signed in here; the type extra alone selects the privacy protocol.
        val a = open("/pages/rest/help/article/Index") { withString("type", "PRIVACY_PROTOCOL") }
        assertTrue(shows(a, "个人信息保护政策"))
        assertTrue(until { html(a).contains("个人信息保护政策") })
    }

    @Test
    fun dogFoodListsStories() {
        signedIn("狗粮")
        val a = open("/pages/rest/help/dog/food/Index")
        assertTrue(shows(a, "我们在这里相遇"))
    }
}
