/*
 * Screen for writing a review of one book: it reads the book id from the intent, sets the star bar
 * to 5, and on submit trims the text, rejects it if empty, and hands the id, the whole-number
 * score and the text to the presenter. finishWithMessage shows a toast, hides the keyboard if it
 * is up and closes the screen.
 */
package com.ixvoria.yese.ui.activity.book;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;
import com.ixvoria.yese.presenter.BookEvaluatePresenter;
import com.ixvoria.yese.widget.StarBarView;

/**
 * 书评
 */

public class BookEvaluateActivity extends BaseActivity<BookEvaluatePresenter> {

    @BindView(R.id.bookevaluate_back)
    ImageView bookevaluateBack;
    @BindView(R.id.bookevaluate_input)
    EditText bookevaluateInput;
    @BindView(R.id.bookevaluate_star)
    StarBarView bookevaluateStar;
    @BindView(R.id.bookevaluate_btn)
    Button bookevaluateBtn;

    /**
     * Fetched in initView; both exit paths use it to hide the keyboard before finishing.
     */
    InputMethodManager inputMethod;

    private long bookId = 0;

    @Override
    public int getLayoutId(){
        return R.layout.act_bookevaluate;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(context)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .init();

        inputMethod = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Stays 0 when the extra is absent, and that value is then sent with the review.
        bookId = getIntent().getLongExtra("bookId", 0);

        // A new review starts at five stars until the user changes it.
        bookevaluateStar.setStarRating(5);
    }

    @Override
    protected void initData() {

    }

    @Override
    public BookEvaluatePresenter createPresenter() {
        return new BookEvaluatePresenter();
    }

    /**
     * Public exit path taking a message to show; it toasts before hiding the keyboard and
     * finishing.
     */
    public void finishWithMessage(String msg){
        dismissAndToast(msg);

        // hideSoftInputFromWindow needs a window token, taken here from the input field.
        if(inputMethod.isActive()) {
            inputMethod.hideSoftInputFromWindow(bookevaluateInput.getApplicationWindowToken(),0);
        }
        finish();
    }

    @OnClick({R.id.bookevaluate_back, R.id.bookevaluate_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bookevaluate_back:
                if(inputMethod.isActive()) {
                    inputMethod.hideSoftInputFromWindow(bookevaluateInput.getApplicationWindowToken(),0);
                }
                finish();
                break;
            case R.id.bookevaluate_btn:
                // Trimming means input of only spaces counts as empty and is rejected with a
                // toast, without a submit.
                String text = bookevaluateInput.getText().toString().trim();
                if(TextUtils.isEmpty(text)){
                    dismissAndToast("请先填写书评");
                    return;
                }
                // The cast drops any fraction, so a rating of 3.5 is sent as 3.
                int score = (int)bookevaluateStar.getStarRating();
                getPresenter().submitReview(bookId, score, text);
                break;
        }
    }
}
