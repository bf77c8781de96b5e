package com.bigkoo.convenientbanner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Stand-in for the ConvenientBanner library: one page per item, built by a fresh Holder. */
public class CBPageAdapter<T> extends PagerAdapter {

    public interface Holder<T> {
        View createView(android.content.Context context);

        void UpdateUI(android.content.Context context, int position, T data);
    }

    private final CBViewHolderCreator creator;
    private final List<T> datas;

    public CBPageAdapter(CBViewHolderCreator creator, List<T> datas) {
        this.creator = creator;
        this.datas = datas;
    }

    /**
     * Exactly the item count here; the library, when looping is on, reports a multiple of it so
     * paging continues past the last item.
     */
    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        @SuppressWarnings("unchecked") Holder<T> holder = (Holder<T>) creator.createHolder();
        View view = holder.createView(container.getContext());
        holder.UpdateUI(container.getContext(), position, datas.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
