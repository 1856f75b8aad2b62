/*
 * Shows a payment page from the payment_url intent extra in a WebView, then hands over to
 * ChallanStatusActivity once navigation reaches a ChallanDetails.aspx address. setupViews links a
 * progress bar to load progress, configures the WebView and loads the URL. The nested
 * webviewclient checks each navigation and holds the activity reference so it can start the next
 * screen and finish this one. An SSL error cancels the load and shows a blocking dialog instead of
 * the page.
 */
package uttarpradesh.citizen.app.ui

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import uttarpradesh.citizen.app.databinding.ActivityWebviewBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.oldAppServices.ChallanStatusActivity

class PaymentWebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    companion object {}

    override val bindingInflater: (LayoutInflater) -> ActivityWebviewBinding
        get() = ActivityWebviewBinding::inflate

    override fun setupViews() {

        // Shown before any page starts, so the screen is not blank while the first request is
        // pending. onProgressChanged hides it only when progress is exactly 100.
        binding.progressBar.progressBar.visibility = View.VISIBLE
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    binding.progressBar.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.progressBar.visibility = View.VISIBLE
                }
            }
        }

        // Local files and content providers stay unreachable from the page, while JavaScript stays
        // enabled for the payment page.
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.allowContentAccess = false
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = webviewclient(this)
        val h= intent.getStringExtra("payment_url")

        // A missing or empty extra leaves the WebView with no page. The !! below holds because the
        // same extra was just checked here.
        if(!h.isNullOrEmpty()){
            binding.webView.loadUrl(intent.getStringExtra("payment_url")!!)
        }

    }

    class webviewclient(private val activity: PaymentWebViewActivity) :
        WebViewClient() {

        /**
         * This is the older String-based callback. Both overloads send the URL to
         * handleChallanRedirect, so the redirect check runs on both old and new API levels.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            return handleChallanRedirect(uri!!)

        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val uri = request.url
            return handleChallanRedirect(uri!!)
        }

        private fun handleChallanRedirect(url: Uri): Boolean {

            val h=  url.toString()

            // This is a plain substring test on the whole URL, so a match in the path or in the
            // query string both count. For example, .../ChallanDetails.aspx?id=5 opens the status
            // screen.
            val redirect = h.contains("ChallanDetails.aspx")

            if (redirect) {
                activity.startActivity(Intent(activity, ChallanStatusActivity::class.java))
                activity.finish()
            }
            // True tells the WebView not to load the URL itself, and false lets navigation
            // continue normally.
            return redirect
        }

        override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
            super.onFormResubmission(view, dontResend, resend)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String,
            realm: String
        ) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)

        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // The load is cancelled, so the page with the certificate problem is never shown. The
            // dialog below cannot be cancelled and closes only through its Ok button.
            handler!!.cancel()
            showSSLErrorDialog()
        }

        private fun showSSLErrorDialog() {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Android version related issue")
                .setMessage("There is an issue, Please try Upgraded Android Version.")
                .setPositiveButton("Ok") { dialog, _ -> dialog.cancel() }
                .setCancelable(false)
            val sslError = builder.create()
            sslError.show()
        }

    }

}
