package app.swipe;

import com.yanzhenjie.recyclerview.OnItemClickListener;

/**
 * A tap on a row of a swipe-menu list (onItemClick(view, position)).
 */
public interface ItemClickListener extends OnItemClickListener {
}
