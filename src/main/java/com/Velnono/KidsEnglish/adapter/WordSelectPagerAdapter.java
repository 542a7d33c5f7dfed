/*
 * Builds the ViewPager pages of a word quiz, each showing a question image, four answer Buttons
 * from one QuestionItem, and a result mark. question.result drives the page. While it is -1,
 * button taps go to itemListener with indices 0 to 3 and the mark is hidden. At 0 the incorrect1
 * mark is shown with a shake, and any other value shows correct1 sliding in. The adapter only
 * reads question fields, and because getItemPosition returns POSITION_NONE, notifyDataSetChanged
 * rebuilds each page from their current values.
 */
package com.Velnono.KidsEnglish.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.listeners.OnItemClickListener;
import com.Velnono.KidsEnglish.models.QuestionItem;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

/**
 * Pager adapter showing one word question with four answer buttons per page.
 */

public class WordSelectPagerAdapter extends PagerAdapter {
    Context context;
    List<QuestionItem> models;
    /**
     * Reassigned on each instantiateItem call.
     */
    private LayoutInflater inflater;
    /**
     * Receives button taps, with the option index 0 to 3 as the third argument.
     */
    OnItemClickListener itemListener;

    public WordSelectPagerAdapter(Context context, List<QuestionItem> models, OnItemClickListener listener) {
        this.context = context;
        this.models = models;
        this.itemListener = listener;
    }

    /**
     * Gives the three buttons other than the correct one the button_no_select background, while
     * the correct button, passed as selectedButton, keeps its layout background; the order of b1
     * to b3 does not matter.
     */
    private void resetOtherBackgrounds(Button selectedButton, Button b1, Button b2, Button b3) {
        b1.setBackgroundResource(R.drawable.button_no_select);
        b2.setBackgroundResource(R.drawable.button_no_select);
        b3.setBackgroundResource(R.drawable.button_no_select);

    }

    /**
     * When result is 0, gives the button the user chose the bg_button_selected background; any
     * other result leaves it as resetOtherBackgrounds set it.
     */
    private void highlightChosenButton(QuestionItem item, Button button) {
     if (item.result == 0) {
            button.setBackgroundResource(R.drawable.bg_button_selected);
        }
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is its own key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged, so each
        // page shows its question's current state.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View selectView = inflater.inflate(R.layout.item_select_correct, container,
                false);

        final Button selectifour = selectView.findViewById(R.id.selectfour_id);
        final Button selectithree = selectView.findViewById(R.id.selectthree_id);
        final Button selectitwo = selectView.findViewById(R.id.selecttwo_id);
        final Button selectione = selectView.findViewById(R.id.selectone_id);


        final ImageView imgAsk = selectView.findViewById(R.id.img_ask_current_selected);
        final ImageView imgCheck = selectView.findViewById(R.id.logo_check);

        final QuestionItem question = models.get(position);
        // imageRes is set as an image resource on the ask image.
        imgAsk.setImageResource(question.imageRes);

        // Option texts fill selectone_id to selectfour_id, which match click indices 0 to 3.
        selectione.setText(question.optionOne);
        selectitwo.setText(question.optionTwo);
        selectithree.setText(question.optionThree);
        selectifour.setText(question.optionFour);
        // The page must be added to the container before it is returned.
        container.addView(selectView);


        selectione.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {

                                              // Forwarded only while result is -1; once a result
                                              // is set, the buttons ignore taps.
                                              if (question.result == -1) {
                                                  itemListener.onItemClick(v, position, 0);
                                              }
                                          }
                                      }
        );
        selectitwo.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              if (question.result == -1) {
                                                  itemListener.onItemClick(v, position, 1);
                                              }
                                          }
                                      }
        );
        selectithree.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (question.result == -1) {
                                                    itemListener.onItemClick(v, position, 2);
                                                }
                                            }
                                        }
        );
        selectifour.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               if (question.result == -1) {
                                                   itemListener.onItemClick(v, position, 3);
                                               }
                                           }
                                       }
        );
        // correctAnswer is compared with equals, so a null correctAnswer throws here; if it
        // matches no option, every button keeps its layout background.
        if (question.correctAnswer.equals(question.optionOne)) {
            resetOtherBackgrounds(selectione, selectitwo, selectithree, selectifour);
        } else if (question.correctAnswer.equals(question.optionTwo)) {
            resetOtherBackgrounds(selectitwo, selectione, selectithree, selectifour);
        } else if (question.correctAnswer.equals(question.optionThree)) {
            resetOtherBackgrounds(selectithree, selectitwo, selectione, selectifour);
        } else if (question.correctAnswer.equals(question.optionFour)) {
            resetOtherBackgrounds(selectifour, selectitwo, selectithree, selectione);
        }

        // Example: result -1 hides the mark, 0 shows incorrect1 with a 700 ms shake, and 1 shows
        // correct1 with a 600 ms slide-in.
        if (question.result == -1) {
            imgCheck.setVisibility(View.INVISIBLE);
        } else if (question.result == 0) {

            imgCheck.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.drawable.incorrect1).centerCrop().into(imgCheck);
            YoYo.with(Techniques.Shake).duration(700L).playOn(imgCheck);
        } else {
            imgCheck.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.drawable.correct1).centerCrop().into(imgCheck);
            YoYo.with(Techniques.SlideInDown).duration(600L).playOn(imgCheck);
        }
        // For an answered question, this picks the chosen button and passes it to
        // highlightChosenButton; a selectedAnswer matching none of the first three falls to the
        // fourth. Example: with correct optionOne, chosen optionThree and result 0, buttons two,
        // three and four get button_no_select, then button three gets bg_button_selected.
        if (question.isAnswered) {
            if (question.selectedAnswer == question.optionOne)
                highlightChosenButton(question, selectione);
            else if (question.selectedAnswer == question.optionTwo)
                highlightChosenButton(question, selectitwo);
            else if (question.selectedAnswer == question.optionThree)
                highlightChosenButton(question, selectithree);
            else
                highlightChosenButton(question, selectifour);
        }


        // Returned as the page key that isViewFromObject checks.
        return selectView;


    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // Removes the page view added in instantiateItem.
        container.removeView((View) object);
    }
}
