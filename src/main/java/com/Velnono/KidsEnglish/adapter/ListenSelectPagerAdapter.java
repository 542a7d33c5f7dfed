/*
 * Builds the ViewPager pages of a listening quiz, each showing four ShadowImageView options from
 * one ListenQuestion, an ask image and a result mark. question.result drives the page. At -1 the
 * question is unanswered: option taps go to answerListener with indices 0 to 3 and the mark is
 * hidden. At 0 the incorrect1 mark is shown with a shake, and any other value shows correct1
 * sliding in. The adapter only reads question fields, and because getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged rebuilds each page from the current values.
 */
package com.Velnono.KidsEnglish.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.listeners.OnItemClickListener;
import com.Velnono.KidsEnglish.models.ListenQuestion;
import com.Velnono.KidsEnglish.ui.ShadowImageView;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

/**
 * Pager adapter showing one listening question with four image answers per page.
 */

public class ListenSelectPagerAdapter extends PagerAdapter {
    Context context;
    List<ListenQuestion> models;
    /**
     * Reassigned on each instantiateItem call.
     */
    private LayoutInflater inflater;
    /**
     * Receives option taps, with the option index 0 to 3 as the third argument.
     */
    OnItemClickListener answerListener;
    /**
     * Receives taps on the ask image, with -1 as the third argument.
     */
    OnItemClickListener checkListener;
    /**
     * When result is 0, restores full opacity on the option the user chose, undoing the dimming
     * from dimOthers for that view; any other result leaves it unchanged.
     */
    private void showCorrectAlpha(ListenQuestion item, ShadowImageView v) {
        if(item.result==0)
        v.setAlpha(1f);
    }
    public ListenSelectPagerAdapter(Context context, List<ListenQuestion> models, OnItemClickListener listener, OnItemClickListener checkListener) {
        this.context = context;
        this.models = models;
        this.answerListener = listener;
        this.checkListener=checkListener;
    }

    /**
     * Dims v1, v2 and v3, the three options other than the correct answer, to half opacity; when
     * the question was answered with result 0, it also passes 0 to setCorrect on the correct
     * option. Callers pass the remaining views in differing orders, which does not matter since
     * all three get the same alpha.
     */
    private void dimOthers(ListenQuestion item, ShadowImageView selectedView, ShadowImageView v1, ShadowImageView v2, ShadowImageView v3) {

        v1.setAlpha(0.5f);
        v2.setAlpha(0.5f);
        v3.setAlpha(0.5f);
        if (item.isAnswered&&item.result==0) {
            selectedView.setCorrect(0);
        }
    }



    @Override
    public int getCount() {
        // One page per question.
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so the key and the view are
        // compared directly.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every existing page on
        // notifyDataSetChanged, so each page reflects its question's current result and
        // isAnswered.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View selectView = inflater.inflate(R.layout.item_listen_select_correct, container,
                false);

        final ShadowImageView selectifour = selectView.findViewById(R.id.selectfour_id);
        final ShadowImageView selectithree = selectView.findViewById(R.id.selectthree_id);
        final ShadowImageView selectitwo = selectView.findViewById(R.id.selecttwo_id);
        final ShadowImageView selectione = selectView.findViewById(R.id.selectone_id);


        final ImageView imgAsk = selectView.findViewById(R.id.img_ask_current_selected);
        final ImageView imgCheck = selectView.findViewById(R.id.logo_check);

        final ListenQuestion question = models.get(position);
        // Options one to four feed the views selectone_id to selectfour_id, which match click
        // indices 0 to 3.
        selectione.setSrc(question.optionOne);
        selectitwo.setSrc(question.optionTwo);
        selectithree.setSrc(question.optionThree);
        selectifour.setSrc(question.optionFour);
        // The page is added to the container before it is returned, as PagerAdapter expects of
        // instantiateItem.
        container.addView(selectView);


        selectione.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {

                                              // Taps are forwarded only while result is -1, so
                                              // once a result is set every option ignores further
                                              // taps.
                                              if (question.result == -1) {
                                                  answerListener.onItemClick(v, position, 0);
                                              }
                                          }
                                      }
        );
        selectitwo.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              if (question.result == -1) {
                                                  answerListener.onItemClick(v, position, 1);
                                              }
                                          }
                                      }
        );
        selectithree.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (question.result == -1) {
                                                    answerListener.onItemClick(v, position, 2);
                                                }
                                            }
                                        }
        );
        selectifour.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               if (question.result == -1) {
                                                   answerListener.onItemClick(v, position, 3);
                                               }
                                           }
                                       }
        );

        // On every build, answered or not, the option equal to correctAnswer stays undimmed and
        // the other three are dimmed; if none matches, no option is dimmed.
        if (question.correctAnswer == question.optionOne) {
            dimOthers(question, selectione, selectitwo, selectithree, selectifour);
        } else if (question.correctAnswer == question.optionTwo) {
            dimOthers(question, selectitwo, selectione, selectithree, selectifour);
        } else if (question.correctAnswer == question.optionThree) {
            dimOthers(question, selectithree, selectitwo, selectione, selectifour);
        } else if (question.correctAnswer == question.optionFour) {
            dimOthers(question, selectifour, selectitwo, selectithree, selectione);
        }

        // Example: result -1 hides the mark, 0 shows incorrect1 with a 500 ms shake, and 1 shows
        // correct1 with a 500 ms slide-in.
        if (question.result == -1) {
            imgCheck.setVisibility(View.INVISIBLE);
        } else if (question.result == 0) {

            imgCheck.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.drawable.incorrect1).into(imgCheck);
            YoYo.with(Techniques.Shake).duration(500L).playOn(imgCheck);
        } else {
            imgCheck.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.drawable.correct1).into(imgCheck);
            YoYo.with(Techniques.SlideInDown).duration(500L).playOn(imgCheck);
        }
        // The ask image forwards taps in every state, unlike the option views.
        imgAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkListener.onItemClick(v,position,-1);
            }
        });

        // For an answered question, this finds the chosen option and passes it to
        // showCorrectAlpha; a selectedAnswer matching none of the first three falls through to the
        // fourth. Example: with correct answer optionTwo, chosen optionThree and result 0, options
        // one, three and four are dimmed, option two gets setCorrect(0), and option three returns
        // to full opacity.
        if (question.isAnswered) {
            if (question.selectedAnswer == question.optionOne)
                showCorrectAlpha(question, selectione);
            else if (question.selectedAnswer == question.optionTwo)
                showCorrectAlpha(question, selectitwo);
            else if (question.selectedAnswer == question.optionThree)
                showCorrectAlpha(question, selectithree);
            else
                showCorrectAlpha(question, selectifour);
        }


        // Returned as the page key that isViewFromObject checks.
        return selectView;


    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // Removes the page view that instantiateItem added.
        container.removeView((View) object);
    }
}
