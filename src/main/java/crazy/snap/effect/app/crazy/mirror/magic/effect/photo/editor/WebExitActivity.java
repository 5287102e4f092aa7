package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shown on back when online: the page of App.listUrl, with buttons to exit or to return home.
 */
public class WebExitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_exit);
        ((WebView) findViewById(R.id.webExit)).loadUrl(App.listUrl);
        findViewById(R.id.btnExit).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.btnHome).setOnClickListener(new LaunchMainClickListener(this));
    }
}
