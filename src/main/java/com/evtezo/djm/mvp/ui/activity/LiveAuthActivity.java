/*
 * Shows the activity_live_auth screen; when started with auth_type true the auth button is hidden,
 * otherwise tapping it opens AuthActivity and closes this screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.shape.RoundTextView;

public class LiveAuthActivity extends AppCompatActivity implements View.OnClickListener {
  private ImageButton ibBack;
  private TextView tvAuthDesc;
  private RoundTextView btnAuth;

  /**
   * The flag travels as the boolean extra auth_type and is read back in onCreate.
   */
  public static void start(Context context, boolean bIsAuthListLive) {
    Intent intent = new Intent(context, LiveAuthActivity.class);
    intent.putExtra("auth_type", bIsAuthListLive);
    context.startActivity(intent);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_auth:
        AuthActivity.start(this);
        // Finishing right after launching AuthActivity takes this screen off the back stack.
        finish();
        break;
      case R.id.ib_back:
        onBackPressed();
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_auth);
    StatusBarUtils2.setAdaptiveStatusBar(this);
    // A missing extra defaults to false, which leaves the auth button visible.
    boolean auth_type = getIntent().getBooleanExtra("auth_type", false);
    ibBack = findViewById(R.id.ib_back);
    tvAuthDesc = findViewById(R.id.tv_auth_desc);
    btnAuth = findViewById(R.id.btn_auth);
    btnAuth.setVisibility(auth_type ? View.GONE : View.VISIBLE);
    ibBack.setOnClickListener(this);
    btnAuth.setOnClickListener(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Undoes the status bar change made in onCreate.
    StatusBarUtils2.resetStatusBar(this);
  }
}
