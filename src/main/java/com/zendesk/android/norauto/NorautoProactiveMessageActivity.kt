/*
 * Shows a web page in a WebView, driven by a view model that sends screen states and one-shot
 * effects. onCreate injects dependencies, sends back presses to the view model and sets up the
 * toolbar and WebView. It then collects states, which load a URL, toggle the progress bar or close
 * the screen when the feature is unavailable, and effects, which finish or step the WebView back.
 * The WebView reports finished pages to the view model and asks it whether each navigated host is
 * allowed. When the page asks for a file, the activity keeps the WebView's callback and opens a
 * chooser with a file picker and, if a camera app exists, a photo capture. It answers the callback
 * with the resulting URI.
 */
package com.zendesk.android.norauto

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.webkit.SafeBrowsingResponseCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.databinding.ActivityNorautoProactiveMessageBinding
import com.zendesk.android.filesystem.NorautoImagesStore
import com.zendesk.android.util.CrashInfo
import javax.inject.Inject

internal class NorautoProactiveMessageActivity : AppCompatActivity() {

    /**
     * Used by the viewModels delegate, so it must be injected before viewModel is first read.
     */
    @Inject
    lateinit var factory: NorautoProactiveMessageViewModelFactory

    @Inject
    lateinit var crashInfo: CrashInfo

    @Inject
    lateinit var imagesStore: NorautoImagesStore

    private lateinit var binding: ActivityNorautoProactiveMessageBinding

    private val viewModel: NorautoProactiveMessageViewModel by viewModels { factory }

    /**
     * The WebView's pending file request; kept from onShowFileChooser until the chooser result
     * arrives, then answered and cleared.
     */
    private var fileChooserValueCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Where the camera is asked to write its photo; set only when a capture intent is built.
     */
    private var cameraFileUri: Uri? = null
    private val fileChooserActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
        // Getting an URI from a photo taken in the camera
        val result = if (activityResult.resultCode == Activity.RESULT_OK) {
            // A picked file comes back as the result's data URI; when the result carries none, the
            // camera output URI is used instead.
            activityResult.data?.data ?: cameraFileUri
        } else {
            null
        }
        // Both fields are reset so the next chooser starts fresh; the callback gets an empty array
        // when nothing was chosen or the chooser was cancelled.
        cameraFileUri = null
        fileChooserValueCallback?.onReceiveValue(listOfNotNull(result).toTypedArray())
        fileChooserValueCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model decides what back means; its effects either step the WebView back or
        // finish the activity.
        onBackPressedDispatcher.addCallback {
            viewModel.onViewAction(ViewActions.BackPressed)
        }
        // Injection must happen before viewModel.init below, since that first builds the view
        // model through factory.
        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)
        binding = ActivityNorautoProactiveMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setUpWebView()
        // The lambda lets the view model ask at any time whether the WebView has history to go
        // back to.
        viewModel.init(
            webViewActions = {
                binding.webview.canGoBack()
            }
        )

        // Two coroutines are needed because collect does not return while the flow is active, so
        // one coroutine could not collect both flows.
        lifecycleScope.launchWhenCreated {
            viewModel.state.collect(::handleState)
        }

        lifecycleScope.launchWhenCreated {
            viewModel.effects.collect(::handleEffects)
        }
    }

    override fun onDestroy() {
        // Passing true also clears cached files on disk.
        binding.webview.clearCache(true)
        super.onDestroy()
    }

    private fun setUpWebView() {
        // The completion callback is ignored; Safe Browsing starts only where the WebView supports
        // it.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING)) {
            WebViewCompat.startSafeBrowsing(this) {}
        }
        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true

        binding.webview.webViewClient = object : WebViewClientCompat() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.onViewAction(ViewActions.WebPageLoaded)
            }

            // Returning true blocks the navigation, so a host the view model rejects is not
            // loaded; a URL with no host is checked as an empty string.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ) = !viewModel.shouldAllowRequest(request.url.host ?: "")

            override fun onSafeBrowsingHit(
                view: WebView,
                request: WebResourceRequest,
                threatType: Int,
                callback: SafeBrowsingResponseCompat
            ) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY)) {
                    // Navigates away from the flagged page; the true argument asks for the threat
                    // to be reported.
                    callback.backToSafety(true)
                }
            }
        }

        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView this activity now owns filePathCallback and
                // will answer it from the result handler.
                fileChooserValueCallback = filePathCallback
                openAttachmentChooser()
                return true
            }
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    @VisibleForTesting
    internal fun handleState(state: State) {
        when (state) {
            is State.LoadingWebPage ->
                loadUrl(state.urlData)

            is State.LoadedWebPage -> setLoading(false)
            State.Loading -> setLoading(true)
            State.FeatureNotAvailable -> {
                Toast.makeText(this, R.string.feature_not_available, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    private fun loadUrl(urlData: UrlData) {
        // Sends the view model's headers with the request.
        binding.webview.loadUrl(
            urlData.url,
            urlData.headers
                .toMutableMap()
        )
    }

    @VisibleForTesting
    internal fun handleEffects(effects: Effects) {
        when (effects) {
            Effects.CloseScreen ->
                finish()
            Effects.GoBack ->
                binding.webview.goBack()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // isInvisible keeps the WebView's layout space while the spinner shows.
        binding.webview.isInvisible = isLoading
        binding.progressBar.isVisible = isLoading
    }

    @Suppress("TooGenericExceptionCaught")
    private fun openAttachmentChooser() {
        val takePictureIntent = createTakePictureIntent()

        // Create file chooser intent
        val chooserIntent = createChooserIntent(createFilePickerIntent(), takePictureIntent)

        try {
            // If no app can handle the chooser, the failure is logged instead of crashing.
            fileChooserActivityResult.launch(chooserIntent)
        } catch (exception: ActivityNotFoundException) {
            crashInfo.log("Could not open file chooser ${exception.message}")
        }
    }

    private fun createChooserIntent(
        filePickerIntent: Intent,
        takePictureIntent: Intent?
    ): Intent = Intent(Intent.ACTION_CHOOSER)
            .putExtra(Intent.EXTRA_INTENT, filePickerIntent).apply {
                // The camera intent is offered as an extra option beside the file picker; without
                // a camera app, the chooser lists only the picker.
                takePictureIntent?.let { putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(it)) }
            }

    // No Intent is created for the photo when no camera app can handle it
    private fun createTakePictureIntent(): Intent? {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A new image file URI is made only when some app can take the photo, and the result
        // handler relies on it as its fallback.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            cameraFileUri = imagesStore.getNewImageFileUri()
            return takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri)
        }
        return null
    }

    // The type is set to "all" so that any file can be picked
    private fun createFilePickerIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE).apply {
                type = "*/*"
            }

    companion object {
        /**
         * Builds the intent used to start this screen.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, NorautoProactiveMessageActivity::class.java)
        }
    }
}
