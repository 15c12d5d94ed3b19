/*
 * Click listener for one province header. It expands or collapses the LinearLayout of that
 * province's cities and swaps the arrow image to match. It keeps no state beyond the two views it
 * was given.
 */
package com.peltavel.zjsj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltavel.zjsj.R;

/**
 * Toggles one province's city drawer. The arrow image follows the state: collapsed when GONE,
 * expanded when VISIBLE.
 */
class ProvinceToggleClick implements View.OnClickListener {
	final CityListActivity activity;
	final ImageView showMore;
	final LinearLayout drawerList;
	
	ProvinceToggleClick(CityListActivity activity, LinearLayout drawerList, ImageView showMore){
		super();
		this.activity = activity;
		this.drawerList = drawerList;
		this.showMore = showMore;
	}
	
	/**
	 * Visibility is read fresh on every click, so the toggle follows the drawer's actual state
	 * even if other code changed it.
	 */
	@Override
	public void onClick(View v) {
            // Any state other than VISIBLE, including INVISIBLE, counts as closed and opens the
            // drawer.
            if(drawerList.getVisibility()== View.VISIBLE){
                showMore.setImageResource(R.drawable.arrow_collapsed);
                drawerList.setVisibility(View.GONE);
            }else{
                showMore.setImageResource(R.drawable.arrow_expanded);
                drawerList.setVisibility(View.VISIBLE);
            }
        }
}
