// Stand-in for ARouter's IProvider (com.alibaba:arouter-api): the served AAR finds its route
// tables by scanning dex files, which does not work here. ARouter.init calls init once.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
