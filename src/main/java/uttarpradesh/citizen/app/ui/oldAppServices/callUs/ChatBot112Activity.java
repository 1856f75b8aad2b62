/*
 * Shows a chatbot page in a JavaScript-enabled WebView, with the URL passed through
 * Constants.server before loading. Each time a page finishes loading, the client runs scripts in
 * it. One script restyles the first element of class live-call-widget44. Another returns the
 * page's outer HTML, which the callback unescapes, edits and stores in the html field before
 * logging it.
 */
package uttarpradesh.citizen.app.ui.oldAppServices.callUs;

import android.os.Bundle;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.utility.Constants;

public class ChatBot112Activity extends AppCompatActivity {
    public WebView webView;

    /**
     * Holds the most recently captured page HTML. It stays empty until the first outer-HTML script
     * returns after a page finishes.
     */
    public String html = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docs_help_center_webview_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        webView = findViewById(R.id.webView);
        // JavaScript must be on for the page's own scripts and for the javascript: URL loaded in
        // onPageFinished.
        webView.getSettings().setJavaScriptEnabled(true);

        // onPageFinished fires after every completed load, so all of these scripts run again on
        // each navigation inside the view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // Only the first matching element is restyled. The callback just logs whatever
                // value the script returns.
                view.evaluateJavascript("(function() { var ele = document.getElementsByClassName('live-call-widget44'); ele[0].setAttribute('style', 'width:95%; padding-left:10px; padding-bottom:0px; margin-left:50px;margin-right:0px; margin-top:0px;margin-bottom:0px;'); alert('ok');})();",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                Log.d("output", s);
                            }
                        });

                // evaluateJavascript is asynchronous, so html is updated some time after
                // onPageFinished has returned.
                webView
                        .evaluateJavascript(
                                "(function() { return document.documentElement.outerHTML; })();",
                                new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String htmlString) {
                                        // The page's outer HTML arrives JSON-encoded; undo the escaping
                                        html = htmlString;
                                        html = html.replace("\\u003C", "<");
                                        html = html.replace("\\u003E", ">");
                                        html = html.replace("\\\"", "\"");
                                        // Drops escaped newlines entirely instead of turning them
                                        // into line breaks, so the logged HTML is on one line.
                                        html = html.replace("\\n", "");

                                        // This is a literal match on one inline style; any
                                        // difference in spacing or order leaves html unchanged.
                                        html = html.replace("z-index: 999; right:0; width:auto; min-width:330px; ", "z-index: 999; right:0; width:100%; height:100% min-width:330px; ");

                                        Log.d("WebView", "HTML Content: " + html);
                                    }
                                });

webView.loadUrl("javascript:(var element = document.getElementsByClassName('live-call-widget44'); element.setAttribute('style', 'background:red;'); alert('ok'); ");
                super.onPageFinished(view,url);
            }
        });


        // The WebViewClient is set above before this call, so onPageFinished already applies to
        // this first load.
        webView.loadUrl(Constants.server("https://ccs.112.up.gov.in/chatBot/index.php"));

    }


}
