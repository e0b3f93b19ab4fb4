/*
 * Shows a chat screen for one applicant intention, reached through an ARouter route that injects
 * the intention UUID. Each resume and each pull-to-refresh fetches the intention through
 * ChatPageClient, stores it in chatApplicantIntentionDTO and calls the adapter's updateView. It
 * then issues the read call for the same UUID. Fetch handles are collected in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.elrania.mshk.chat.fake

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.chat.ChatApplicantIntentionDTO
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.chat.ChatPageClient
import com.elrania.mshk.network.INetworkListener
import com.renravan.main.R
import io.reactivex.disposables.CompositeDisposable
import com.tencent.mm.opensdk.utils.Log
import com.yan.pullrefreshlayout.PullRefreshLayout

@Route(path = "/pages/rest/chat/fake/Index")
class ChatFakeActivity: BaseActivity() {
	@Autowired
	@JvmField
	var applicantIntentionUuid: String = ""


	val fakeMessageAdapter = FakeMessageAdapter(this)

	companion object {
		const val fakeMessage: String = "谢谢你应征了我，但你还没有完成认证，认证后我才能进一步了解你~"
	}

	var chatApplicantIntentionDTO: ChatApplicantIntentionDTO = ChatApplicantIntentionDTO()

	private val pendingCancels = CompositeDisposable()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_chat_fake)
		// Injection has to happen here because onResume, which runs after onCreate, calls refresh
		// with applicantIntentionUuid.
		ARouter.getInstance().inject(this)

		val context: Context = this@ChatFakeActivity
		findViewById<OptPullRefreshLayout>(R.id.message_refresh_layout).headerView = PlaceHolderHeader(context)
		findViewById<OptPullRefreshLayout>(R.id.message_refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
			override fun onRefresh() {
				refresh()
				Log.d("ChatActivity", "ChatFakeActivity refresh_layout onRefresh")
			}

			override fun onLoading() {
				Log.d("ChatActivity", "ChatFakeActivity refresh_layout onLoading")
			}
		})

		findViewById<RecyclerView>(R.id.message_recycler_view).adapter = fakeMessageAdapter
		findViewById<RecyclerView>(R.id.message_recycler_view).layoutManager = LinearLayoutManager(context)
	}

	override fun onResume() {
		super.onResume()
		// Refetches on every return to the foreground, not only on first launch.
		refresh()
	}

	override fun onDestroy() {
		// Disposes every fetch added in refresh before the activity is torn down.
		pendingCancels.clear()
		super.onDestroy()
	}

	private fun refresh() {
		val fetch = ChatPageClient.chatPageApplicantIntention(applicantIntentionUuid, object: INetworkListener<ChatApplicantIntentionDTO> {
			override fun onSuccess(data: ChatApplicantIntentionDTO) {
				// The spinner is stopped on both the success and error paths, so a failed fetch
				// does not leave the layout stuck refreshing.
				findViewById<OptPullRefreshLayout>(R.id.message_refresh_layout).refreshComplete()
				chatApplicantIntentionDTO = data
				fakeMessageAdapter.updateView()
			}

			override fun onError(error: String) {
				findViewById<OptPullRefreshLayout>(R.id.message_refresh_layout).refreshComplete()
			}
		})
		pendingCancels.add(fetch)

		// The read call's return value is not kept, so it is not added to pendingCancels.
		ChatPageClient.chatPageApplicantIntentionRead(applicantIntentionUuid)
	}

}
