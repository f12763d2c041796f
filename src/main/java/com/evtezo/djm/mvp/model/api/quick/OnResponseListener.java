/*
 * Request callbacks: a pre-request hook, success carrying a BaseBean, and failure.
 */
package com.evtezo.djm.mvp.model.api.quick;

import com.evtezo.djm.mvp.model.entry.BaseBean;

public interface OnResponseListener {
   void onSuccess(BaseBean data);
   void onFailed();

   void onPreRequest();

}
