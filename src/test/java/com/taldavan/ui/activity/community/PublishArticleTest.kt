/*
 * Covers an author editing their own HTML article: it opens from the post's detail page, goes
 * through both editor steps and checks the server after each action. The server holds a cover
 * image and the post before the detail page opens. The share sheet's edit action launches
 * PublishArticleActivity. Step 1 gets new Aztec content, and step 2's three buttons then save a
 * draft, open the preview and publish, in that order. Because Robolectric does not route activity
 * results on its own, the editor's result is handed back to the detail page explicitly before its
 * refreshed content is checked.
 */
package com.taldavan.ui.activity.community

import app.databinding.PublishArticleStep2Binding2
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.ui.activity.community.preview.ArticlePreviewActivity
import com.taldavan.ui.fragment.community.PublishArticleStep1Fragment
import com.taldavan.ui.fragment.community.PublishArticleStep2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.taldavan.start.tap

/**
 * Writing an article on the Aztec editor, as its author edits it from the post's page: the share
 * sheet's edit opens the editor with the article; step 1 takes the new text, step 2 saves it as a
 * draft, previews it and publishes it; the server keeps the edit and the page shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PublishArticleTest {

    @Test
    fun ownArticleIsEditedSavedAsDraftPreviewedAndPublished() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Mei", "+8613800000007")
            // The cover's url points at the test server's files path for id c1, which the next
            // line registers in the image store.
            val cover = mapOf("objectId" to "c1", "url" to "${start.server.url}/files/c1", "width" to 4, "height" to 3)
            data.images["c1"] = cover.toMutableMap<String, Any?>().apply { put("mimeType", "image/png"); put("bytes", ByteArray(0)) }
            val main = start.main()
            val mei = CommunityDetailTest.logIn(start, main, "+8613800000007")
            // The post is added after log-in under Mei's id; its objectId is kept to check that
            // the draft refers to the same post.
            val postId = data.addPost(mei, mapOf("contentType" to "HTML", "title" to "Winter range", "content" to "<p>Cold days</p>", "coverImage" to cover))["objectId"] as String

            val detail = CommunityDetailTest.open(start, main, "Winter range")
            CommunityDetailTest.shareAction(start, detail, R.id.shareEdit)
            val editor = start.next() as PublishArticleActivity
            val step1 = editor.supportFragmentManager.fragments.filterIsInstance<PublishArticleStep1Fragment>().single()
            // The editor fills the title asynchronously from the existing post, so the test waits
            // before asserting on it.
            start.waitUntil { step1.dataBinding.titleInput.text.toString() == "Winter range" }
            assertEquals("Winter range", step1.dataBinding.titleInput.text.toString())
            assertTrue(step1.dataBinding.titleInput.isShown)
            assertTrue(step1.dataBinding.contentInput.isShown)
            // Replaces the article body through the Aztec editor's HTML parser; the later checks
            // look for this new text.
            step1.dataBinding.contentInput.fromHtml("<p>Colder days</p>", false)
            start.shoot(editor, "article-editor-step1")
            // The next button has no id in the layout, so it is reached through the generated
            // binding class's mboundView2 field.
            val next = (step1.dataBinding as app.databinding.PublishArticleStep1Binding2).mboundView2
            assertEquals("下一步", next.text.toString())
            tap(next)
            start.idle(1000)

            val step2 = editor.supportFragmentManager.fragments.filterIsInstance<PublishArticleStep2Fragment>().single().dataBinding as PublishArticleStep2Binding2
            start.shoot(editor, "article-editor-step2")
            // The field names do not follow the labels: the field named publishButton carries the
            // second label and opens the preview, and nextButton carries the third and publishes,
            // as the taps below show.
            assertEquals(listOf("存草稿", "预览", "发布"), listOf(step2.draftButton, step2.publishButton, step2.nextButton).map { it.text.toString() })
            tap(step2.draftButton)
            start.waitUntil { data.drafts.isNotEmpty() }
            // The draft keeps the post's objectId and title, so it is an edit of the existing post
            // rather than a new article.
            assertEquals(listOf(postId, "Winter range"), listOf("objectId", "title").map { data.drafts.single()[it] })
            assertTrue((data.drafts.single()["content"] as String).contains("Colder days"))

            tap(step2.publishButton)
            val preview = start.next() as ArticlePreviewActivity
            assertEquals("Winter range", preview.dataBinding.titleView.text.toString())
            // Closing the preview returns to step 2; idle() lets the editor resume before the next
            // tap.
            preview.finish()
            start.idle()

            tap(step2.nextButton)
            // Publishing both writes the edited content to the single post and removes the draft,
            // so the test waits for both.
            start.waitUntil { (data.posts.single()["content"] as String).contains("Colder days") && data.drafts.isEmpty() }
            assertTrue((data.posts.single()["content"] as String).contains("Colder days"))
            assertTrue("the published draft is used up", data.drafts.isEmpty())
            start.waitUntil { editor.isFinishing }
            // The editor's result reaches the page that launched it, as the system hands it back.
            shadowOf(detail).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
            // The detail page reloads its view model data after the result, so its content changes
            // only some time later.
            start.waitUntil { detail.viewModel.communityData.value?.content?.contains("Colder days") == true }
            assertTrue(detail.viewModel.communityData.value!!.content.contains("Colder days"))
        } finally {
            CommunityDetailTest.logOut(start)
            start.stop()
        }
    }
}
