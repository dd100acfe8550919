/* Stand-in for com.yanzhenjie.recyclerview.OnItemClickListener: a row was tapped (position without headers). */
package com.yanzhenjie.recyclerview;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int adapterPosition);
}
