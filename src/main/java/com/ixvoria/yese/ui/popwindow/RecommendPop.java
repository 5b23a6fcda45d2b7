/*
 * Centered popup that shows one recommended book's cover, name and description, and opens
 * BookActivity for that book when the book area is tapped. Callers can only obtain it through
 * create, which returns it typed as BasePopupView, and the book is fixed when it is built.
 */
package com.ixvoria.yese.ui.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.RecommedEntity;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.util.ImageOptions;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 推荐书籍弹窗: 封面、书名与简介, 点击打开书籍详情
 */
public class RecommendPop extends CenterPopupView {
    private final RecommedEntity.DataBean book;

    private RecommendPop(Context context, RecommedEntity.DataBean book) {
        super(context);
        this.book = book;
    }

    public static BasePopupView create(Context context, RecommedEntity.DataBean book) {
        return new RecommendPop(context, book);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_recommend;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are looked up only after super.onCreate has inflated pop_recommend, and the
        // default options show gray while the cover loads or if it fails.
        ImageLoader.getInstance().loadImage(findViewById(R.id.recommendpop_cover), book.getCover(), ImageOptions.getDefault());
        ((TextView) findViewById(R.id.recommendpop_name)).setText(book.getName());
        ((TextView) findViewById(R.id.recommendpop_desc)).setText(book.getDescription());
        findViewById(R.id.recommendpop_book).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.newIntent(getContext()).to(BookActivity.class).putExtra("bookId", book.getId()).start();
                // The popup is dismissed after the activity starts, so it is gone when the user
                // comes back.
                dismiss();
            }
        });
    }
}
