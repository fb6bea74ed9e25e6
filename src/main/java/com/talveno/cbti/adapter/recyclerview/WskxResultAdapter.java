/*
 * Shows one row per test round: the round number, start and end timer values, whether the round
 * was right, the rule, and two colour-tinted card images. For each result, the card id and the
 * excite id are decoded by position into a colour letter, a count digit and a shape letter.
 * buildCard turns these into WskxCard objects, which supply the drawable and tint for the images,
 * and formatDuration reduces each timestamp to minutes and seconds.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.WskxCard;
import com.talveno.cbti.model.WskxResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WskxResultAdapter extends RecyclerView.Adapter {
    private List<WskxResult> results;
    private Context context;

    public WskxResultAdapter(List<WskxResult> results, Context context) {
        this.results = results;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wskx_test_result, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        WskxResult result = results.get(position);
        String cardId = result.getCardId();
        // The id is read by position: the first character is the colour letter, the second a
        // digit, the third the shape letter. An id shorter than three characters makes charAt
        // throw. For example, r3s gives colour r, count 3 and shape s.
        String questionColor = cardId.charAt(0) + "";
        // Subtracting 48, the character code of '0', turns the digit character into its value, so
        // '3' becomes 3.
        int questionNum = cardId.charAt(1) - 48;
        String questionShape = cardId.charAt(2) + "";
        WskxCard question = buildCard(cardId, questionColor, questionNum, questionShape);

        String exciteId = result.getExciteId();
        String answerColor = exciteId.charAt(0) + "";
        int answerNum = exciteId.charAt(1) - 48;
        String answerShape = exciteId.charAt(2) + "";
        WskxCard answer = buildCard(exciteId, answerColor, answerNum, answerShape);

        // Rounds are numbered from 1, so position 0 shows 1.
        viewholder.resultNum.setText(position + 1 + "");//第几轮
        viewholder.resultStart.setText(formatDuration(result.getStartTime()));//计时器开始时间
        viewholder.resultEnd.setText(formatDuration(result.getEndTime()));//计时器结束时间
        // Any value other than the exact string true is shown as 错误.
        if (result.getResult().equals("true")){
            viewholder.resultResult.setText("正确");
        }else {
            viewholder.resultResult.setText("错误");
        }
        // A rule other than num, color or shape leaves resultBasis unchanged, so a recycled row
        // keeps its earlier text.
        switch (result.getRule()){
            case "num":
                viewholder.resultBasis.setText("数量");
                break;
            case "color":
                viewholder.resultBasis.setText("颜色");
                break;
            case "shape":
                viewholder.resultBasis.setText("形状");
                break;
            default:
                break;
        }
        viewholder.resultAnswer.setImageResource(question.getImagePath(context));
        viewholder.resultAnswer.setColorFilter(question.getColorInt(context),
                PorterDuff.Mode.SRC_IN);//第一张图形为答案
        // SRC_IN keeps the drawable's shape and replaces its colour with the card's colour.
        viewholder.resultQuestion.setImageResource(answer.getImagePath(context));
        viewholder.resultQuestion.setColorFilter(answer.getColorInt(context),
                PorterDuff.Mode.SRC_IN);
    }

    /**
     * Tries the pattern with milliseconds first, then the one without. For a time whose minutes
     * are 05 and seconds 07.250, the first pattern gives 05分07.250秒 and the second gives 05分07秒.
     * If neither pattern parses, an empty string is returned.
     */
    private String formatDuration(String time) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss.SSS",
                Locale.ENGLISH);
        String outTime = "";
        try {
            Date date = inputFormat.parse(time);
            // Only minutes and seconds are kept; the hours and the date are dropped.
            SimpleDateFormat outputFormat = new SimpleDateFormat(
                    "mm:ss.SSS",
                    Locale.ENGLISH);
            // The output pattern holds one colon, so split yields exactly two parts: the minutes,
            // and the seconds with any fraction.
            String[] split = outputFormat.format(date).split(":");
            outTime = split[0] + "分" + split[1] + "秒";
        } catch (ParseException e) {
            e.printStackTrace();
            SimpleDateFormat inputFormat2 = new SimpleDateFormat(
                    "yyyy-MM-dd hh:mm:ss",
                    Locale.ENGLISH);
            try {
                Date date = inputFormat2.parse(time);
                SimpleDateFormat outputFormat2 = new SimpleDateFormat(
                        "mm:ss",
                        Locale.ENGLISH);
                String[] split = outputFormat2.format(date).split(":");
                outTime = split[0] + "分" + split[1] + "秒";
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        return outTime;
    }

    /**
     * An unknown colour or shape letter leaves that field as an empty string, while the key and
     * count pass through unchanged. For r, 3 and s, the card is red, 3, star.
     */
    private WskxCard buildCard(String key, String colorLetter, int num, String shapeLetter) {
        String color = "";
        String shape = "";

        switch (colorLetter) {
            case "y":
                color = "yellow";
                break;
            case "b":
                color = "blue";
                break;
            case "r":
                color = "red";
                break;
            case "g":
                color = "green";
                break;
        }

        switch (shapeLetter) {
            case "s":
                shape = "star";
                break;
            case "c":
                shape = "cross";
                break;
            case "t":
                shape = "triangle";
                break;
            case "p":
                shape = "point";
                break;
        }
        return new WskxCard(key, color, num, shape);
    }

    @Override
    public int getItemCount() {
        // results must be non-null.
        return results.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        @BindView(R.id.result_num)
        TextView resultNum;

        @BindView(R.id.result_basis)
        TextView resultBasis;

        @BindView(R.id.result_answer)
        ImageView resultAnswer;

        @BindView(R.id.result_question)
        ImageView resultQuestion;

        @BindView(R.id.result_start)
        TextView resultStart;

        @BindView(R.id.result_end)
        TextView resultEnd;

        @BindView(R.id.result_result)
        TextView resultResult;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
