package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

/**
 * A TabHost whose tabs follow a ViewPager: one tab per page of the pager's adapter, the indicator of each made
 * by setTabSpecIndicator (the page title unless a subclass draws its own); choosing a tab turns the pager and
 * turning the pager selects the tab.
 */
public class PagerTabHost extends TabHost implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
	private ViewPager pager;

	public PagerTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PagerTabHost(Context context) {
		super(context);
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		setup();
		clearAllTabs();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			TabHost.TabSpec ts = newTabSpec(String.valueOf(i));
			setTabSpecIndicator(ts, adapter, i);
			ts.setContent(new TabHost.TabContentFactory() {
				@Override
				public View createTabContent(String tag) {
					return new View(getContext());
				}
			});
			addTab(ts);
		}
		setOnTabChangedListener(this);
		pager.setOnPageChangeListener(this);
		setCurrentTab(pager.getCurrentItem());
	}

	protected void setTabSpecIndicator(final TabHost.TabSpec ts, final PagerAdapter adapter, final int index) {
		ts.setIndicator(adapter.getPageTitle(index));
	}

	@Override
	public void onTabChanged(String tabId) {
		if (pager != null) pager.setCurrentItem(getCurrentTab());
	}

	@Override
	public void onPageSelected(int position) {
		setCurrentTab(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
