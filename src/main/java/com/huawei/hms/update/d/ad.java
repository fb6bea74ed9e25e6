package com.huawei.hms.update.d;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.sdk.R;
import com.huawei.hms.update.b.UpdateClient;
import com.huawei.hms.update.b.callback.CheckCallback;
import com.huawei.hms.update.b.callback.DownloadCallback;
import com.huawei.hms.update.b.callback.UpdateInfo;
import com.huawei.hms.utils.Checker;

/**
 * Drives the update flow: check, then download with a progress dialog, reporting every status to
 * callback c.
 */
public class ad extends com.huawei.hms.update.a.b_2 implements CheckCallback, DownloadCallback {
  private  UpdateInfo g;
  private final Activity a;
  private final com.huawei.hms.update.a.a_2 c;
  private com.huawei.hms.update.d.a.a_2 d;
  private com.huawei.hms.update.d.a.a_2 f;
  private com.huawei.hms.update.d.a.b_2 e;
  final  w b;
  volatile boolean h;

  public ad(Activity activity, com.huawei.hms.update.a.a_2 callback) {
    this.a = activity;
    this.c = callback;
    this.b = new w(activity, new UpdateClient(activity));
  }

  private void a(String message) {
    com.huawei.hms.update.d.a.a_2 dialog = new m(this.a);
    dialog.a(message);
    dialog.b();
  }

  final void b() {
    this.d = new j(this.a);
    this.d.a(new ae(this));
    Checker.checkUiThread("must be called on ui-thread.");
    this.d.b();
  }

  final void b(int step, int total, int downloaded) {
    this.c.a(step, total, downloaded);
  }

  private void b(String text) {
    Checker.checkUiThread("must be called on ui-thread.");
    Toast.makeText(this.a, text, Toast.LENGTH_SHORT).show();
  }

  private void c() {
    // Each dismiss helper nulls its field, so calling it again is a no-op.
    if (this.d != null) {
      this.d.c();
      this.d = null;
    }
  }

  private void d() {
    com.huawei.hms.update.d.a.a_2 dialog = new r(this.a);
    dialog.a(new af(this));
    dialog.a(new b_2(this));
    Checker.checkUiThread("must be called on ui-thread.");
    dialog.b();
  }

  private void e() {
    com.huawei.hms.update.d.a.a_2 dialog = new o(this.a);
    dialog.a(new c_2(this));
    dialog.a(new d_2(this));
    Checker.checkUiThread("must be called on ui-thread.");
    dialog.b();
  }

  final void f() {
    // h is cleared, then the progress dialog is shown before b.a starts, so the first progress
    // update finds e set.
    this.h = false;
    this.g();
    this.b.a(this.g, null, this);
  }

  private void g() {
    this.e = new u(this.a);
    this.e.a(new e(this));
    Checker.checkUiThread("must be called on ui-thread.");
    this.e.b();
  }

  final void h() {
    if (this.e != null) {
      this.e.c();
      this.e = null;
    }
  }

  final void i() {
    this.f = new a_2(this.a);
    this.f.a(new f(this));
    this.f.a(new g(this));
    Checker.checkUiThread("must be called on ui-thread.");
    this.f.b();
  }

  private void j() {
    if (this.f != null) {
      this.f.c();
      this.f = null;
    }
  }

  private void k() {
    this.c.a(this.b.b());
  }

  @Override
  public void a() {
    Checker.checkUiThread("must be called on ui-thread.");
    this.d();
  }

  @Override
  public void onDownloading(int status, int bytes, int errorCause) {
    Log.d("UpdateWizardImpl", "Enter onDownloading, status: " + status);
    int stringId;
    // 201 is a progress update; any other status ends the download
    if (status != 201) {
      this.h();
      // Dialog f is closed on a final status only while h is false; f() resets h before each
      // download.
      if (!this.h) {
        this.j();
      }
    }

    switch (status) {
      case 0:
        this.k();
        break;
      case 1:
        this.b(status, 0, 0);
        stringId = R.string.hms_download_failure;
        this.a(this.a.getString(stringId));
        break;
      case 201:
        this.b(status, bytes, errorCause);
        // e is null once h() has dismissed it; later progress goes only to the callback.
        if (this.e != null) {
          this.e.a(bytes, errorCause);
        }
        break;
      case 202:
        this.b(status, 0, 0);
        stringId = R.string.hms_download_no_space;
        this.a(this.a.getString(stringId));
        break;
      case 203:
        this.b(status, 0, 0);
        this.e();
        break;
      default:
        this.b(status, 0, 0);
    }

  }

  @Override
  public void onCheckResult(int status, UpdateInfo result) {
    int stringId;
    Log.d("UpdateWizardImpl", "Enter onCheckResult, status: " + status);
    // The check dialog is closed whatever the result.
    this.c();
    // g must be stored before f(), which passes it on to b.a.
    this.g = result;
    if (status == 0) {
      // A successful check goes to the callback as 200, not 0; other statuses pass through
      // unchanged.
      this.b(200, 0, 0);
      this.f();
    } else {
      this.b(status, 0, 0);
    }

    switch (status) {
      case 1:
        stringId = R.string.hms_check_failure;
        this.a(this.a.getString(stringId));
        break;
      case 103:
        // 103 shows a short toast, where check failure (1) shows a dialog.
        stringId = R.string.hms_check_no_update;
        this.b(this.a.getString(stringId));
        break;
      default:
    }

  }
}
