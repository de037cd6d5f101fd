/*
 * Supplies the row views for many grid and list widgets, with one class serving several screens.
 * Each constructor stores the labels plus whatever extras its screen needs, and the integer flag
 * picks, inside getView, which layout is inflated and how it is styled. For every listed flag a
 * row is inflated afresh into a new Holder kept in a shared field. checkFavoriteItem styles that
 * holder's text view, so it must run after getView has looked the view up. Several branches size
 * rows from the GridView's current height and color them by fixed position bands, reading
 * per-position boolean arrays that the caller passes in.
 */
package com.alrilin.housie.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrilin.housie.Board.BoardMainActivity;
import com.alrilin.housie.HomeActivity;
import com.alrilin.housie.R;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends BaseAdapter {
    /**
     * Used to get the inflater and, for flags 2 and 4, to load the font asset.
     */
    Context context;
    /**
     * Row labels, one per position; getCount returns its length, so it sets how many rows the
     * widget asks for.
     */
    String [] housieNo;
    /**
     * Per-position flags read by flags 1 and 7; a true entry is drawn with greyring in
     * checkFavoriteItem and in the type 0 style, and blinks in the type 1 style.
     */
    boolean []oldNum;
    int [] img;
    /**
     * Each adapter inflates its rows with the inflater of its own context.
     */
    private  LayoutInflater inflater;

    /**
     * Selects the getView branch; a value with no case makes getView hand back convertView
     * unchanged.
     */
    int num,flag,size;
    float txtSize;
    /**
     * One holder for the whole adapter: getView replaces it on each call, and checkFavoriteItem
     * styles whatever text view it last received.
     */
    Holder holder = null;
    GridView gridview;
    List newNum=new ArrayList();
    /**
     * Per-position flags read only by the type 1 style of flag 7, where they combine with oldNum
     * to pick one of four looks.
     */
    boolean[] clickedFlag;
    float densityfloat;
    /**
     * Style switch for flag 7: 1 animates and reads clickedFlag, 0 is static; other values leave
     * the rows with height, text size and gravity only.
     */
    int type;
    /**
     * Compared with "1" in flags 5 and 7 to pick the row height divisor; a null value throws
     * there.
     */
    String ticketType;
    Animation anim;
    /**
     * Icon ids by position for flag 3.
     */
    int[] imageMenu;


    /**
     * Overloads with the same parameter types in another order (this one, (Context, int,
     * String[]) and (Context, String[], int)) are chosen by static argument types. A
     * BoardMainActivity argument picks this one over (Context, String[], int).
     */
    public  CustomAdapter(BoardMainActivity boardMainActivity, String[] strings, int flag){
        context=boardMainActivity;
        inflater=(LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.flag=flag;
        housieNo=strings;
    }
    /**
     * Constructors like this one set no gridview, oldNum or ticketType, so they suit flags that
     * read none of these: 2, 3, 4, 6, 8, 9, 10 and 11.
     */
    public  CustomAdapter(Context mainActivity, int flag, String[] strings){
        this.context=mainActivity;
        inflater=(LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.flag=flag;
        housieNo=strings;
    }
    public  CustomAdapter(Context context1, String[] strArray, int type){
        this.context=context1;
        this.housieNo=strArray;
        inflater=(LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.flag=type;

    }
    /**
     * Sets everything flag 7 reads; oldNum and clickedFlag must cover every shown position in
     * 9..35 and 54..80.
     */
    public  CustomAdapter(Context ticketActivity, String[] numberArray, boolean[] oldNum,int flag,
                          int type,boolean[]clickedFlag,GridView gridView, String ticketType){
        this.context=ticketActivity;
        this.housieNo=numberArray;
        inflater=(LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.flag=flag;
        this.oldNum=oldNum;
        this.type=type;
        this.clickedFlag=clickedFlag;
        this.gridview=gridView;
        this.ticketType=ticketType;
    }
    /**
     * Sets gridview, which flag 0 needs for its row height; txtSize, size and densityfloat are
     * only stored.
     */
    public  CustomAdapter(Context mainActivity, String[] housieNo,int flag, float txtSize, GridView gridview, int size, float densityfloat){
        this.context=mainActivity;
        this.housieNo=housieNo;
        inflater=(LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.flag=flag;
        this.txtSize=txtSize;
        this.size=size;
        this.gridview=gridview;
        this.densityfloat=densityfloat;
    }
    public  CustomAdapter(Context mainActivity, String[] housieNo, int flag, int[] imageMenu){
        this.context=mainActivity;
        this.housieNo=housieNo;
        inflater=(LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.flag=flag;
        this.imageMenu=imageMenu;
    }
    /**
     * A HomeActivity argument picks this overload over (Context, String[], int, int[]); the image
     * array goes to img, not imageMenu.
     */
    public  CustomAdapter(HomeActivity homeActivity, String[] strHomeTitle, int[] image, int flag) {
        context=homeActivity;
        inflater=(LayoutInflater)context.
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.flag=flag;
        housieNo=strHomeTitle;
        img=image;
    }


    /**
     * Sets oldNum and gridview, the two fields flag 1 reads; num and newNum are only stored.
     */
    public  CustomAdapter(Context mainActivity, String[] housieNo, int num, int flag, List newNum, boolean[] oldNum, GridView gridview){
        this.context=mainActivity;
        this.housieNo=housieNo;
        this.num=num;
        inflater=(LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.flag=flag;
        this.newNum=newNum;
        this.oldNum=oldNum;
        this.gridview=gridview;
    }
    /**
     * Sets gridview and ticketType, which is what flag 5 reads.
     */
    public  CustomAdapter(Context mainActivity, String[] housieNo, int flag, GridView gridView, String ticketType){
        this.context=mainActivity;
        this.housieNo=housieNo;
        inflater=(LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.flag=flag;
        this.gridview=gridView;
        this.ticketType=ticketType;
    }

    @Override
    public int getCount() {
        return  housieNo.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the label; callers wanting the text must
        // index housieNo themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A new Holder is made on each call, and for every listed flag convertView is ignored, so
        // each row is inflated from scratch.
        holder=new Holder();
        switch (flag){
            case 0:
                view = inflater.inflate(R.layout.boardno_layout, null);
                holder.tv=(TextView)view.findViewById(R.id.textView);
                // Even positions get boardnum with white text and odd positions get boardnum2 with
                // the other text color, so position 4 and position 7 look different.
                if (position%2==0){
                    holder.tv.setBackgroundResource(R.drawable.boardnum);
                    holder.tv.setTextColor(Color.parseColor("#ffffff"));
                }
                else {
                    holder.tv.setBackgroundResource(R.drawable.boardnum2);
                    holder.tv.setTextColor(Color.parseColor("#f50707"));
                }
                holder.tv.setText(housieNo[position]);
                // Row height is a tenth of the grid's current height: a 700 px grid gives 70 px
                // rows; before layout getHeight() returns 0, giving zero-height rows.
                holder.tv.setHeight(gridview.getHeight()/10);
                break;

            case 1:
                view = inflater.inflate(R.layout.boardno_layout, null);
                holder.tv=(TextView)view.findViewById(R.id.textView);

                // Must follow the findViewById above, because checkFavoriteItem styles holder.tv;
                // it returns the same oldNum array, so the assignment leaves the field as it was.
                oldNum=checkFavoriteItem(position);
                holder.tv.setText(housieNo[position]);
                holder.tv.setHeight(gridview.getHeight()/10);
                break;

            case 5:
                view = inflater.inflate(R.layout.boardno_layout, null);
                holder.tv=(TextView)view.findViewById(R.id.textView);
                holder.tv.setText(housieNo[position]);
                // Either ticketType value gives rows an eleventh of the grid height, so a 660 px
                // grid gives 60 px rows.
                if (ticketType.equals("1")) {
                    holder.tv.setHeight(gridview.getHeight() / 11);
                    holder.tv.setTextSize(20);
                    holder.tv.setGravity(Gravity.CENTER);
                }
                else {
                    holder.tv.setHeight(gridview.getHeight() / 11);
                    holder.tv.setTextSize(20);
                    holder.tv.setGravity(Gravity.CENTER);
                }

                // Bands: 0-8 and 45-53 get bluerect1 with white text, 9-35 and 54-80 get
                // redshadering1, 36-44 get mixedgreenorange; position 81 or higher matches no band
                // and keeps the layout's background.
                if ((position >= 0) && (position <= 8)) {
                holder.tv.setBackgroundResource(R.drawable.bluerect1);
                    holder.tv.setTextColor(Color.parseColor("#ffffff"));
                }
                else if (position >= 45 && position <= 53){
                    holder.tv.setBackgroundResource(R.drawable.bluerect1);
                    holder.tv.setTextColor(Color.parseColor("#ffffff"));
                }
                else if ((position >= 9) && (position <= 35)){
                    holder.tv.setBackgroundResource(R.drawable.redshadering1);
                    holder.tv.setTextColor(Color.parseColor("#060000"));
                }
                else if ((position >= 54) && (position <= 80)){
                    holder.tv.setBackgroundResource(R.drawable.redshadering1);
                    holder.tv.setTextColor(Color.parseColor("#060000"));
                }
                else if ((position>=36)&&(position<=44)){
                    holder.tv.setBackgroundResource(R.drawable.mixedgreenorange);
                }
                break;
            case 6:
                // Flags 6 and 10 draw the same row: a 20 sp title on mixedgreenorange.
                view = inflater.inflate(R.layout.homelist_layout, null);
                holder.tv=(TextView)view.findViewById(R.id.txtListHome);
                holder.tv.setText(housieNo[position]);
                holder.tv.setTextSize(20);
                holder.tv.setBackgroundResource(R.drawable.mixedgreenorange);
                break;

            case 10:
                view = inflater.inflate(R.layout.homelist_layout, null);
                holder.tv=(TextView)view.findViewById(R.id.txtListHome);
                holder.tv.setText(housieNo[position]);
                holder.tv.setTextSize(20);
                holder.tv.setBackgroundResource(R.drawable.mixedgreenorange);
                break;

            case 8:
                view = inflater.inflate(R.layout.boardno_layout2, null);
                holder.tv=(TextView)view.findViewById(R.id.textView1);
                holder.tv.setText(housieNo[position]);
                holder.tv.setBackgroundResource(R.drawable.square1);
                break;

            case 2:
                view = inflater.inflate(R.layout.homelist_layout, null);
                holder.tv=(TextView)view.findViewById(R.id.txtListHome);
                holder.tv.setText(housieNo[position]);
                // The font is read from assets again on every row bind, and createFromAsset throws
                // if the file is absent.
                Typeface font = Typeface.createFromAsset(context.getAssets(), "solid.ttf");
                holder.tv.setTypeface(font);
                break;

            case 4:
            view = inflater.inflate(R.layout.homelist_layout, null);
            holder.tv=(TextView)view.findViewById(R.id.txtListHome);

                holder.tv.setText(housieNo[position]);
                Typeface font1 = Typeface.createFromAsset(context.getAssets(), "solid.ttf");
                holder.tv.setTypeface(font1);

            break;

            case 11:
                view = inflater.inflate(R.layout.simplelist, null);
                holder.tv=(TextView)view.findViewById(R.id.txtTitleList);
                holder.tv.setText(housieNo[position]);
                break;

            case 3:
                view = inflater.inflate(R.layout.drawer_layout, null);
                holder.tv=(TextView)view.findViewById(R.id.txtTitleList);
                holder.tv.setText(housieNo[position]);

                holder.imageIcon=(ImageView)view.findViewById(R.id.imageIcon);
                // Only the (Context, String[], int, int[]) constructor sets imageMenu; otherwise
                // the icon view stays as inflated, and when it is set it needs an entry for each
                // position.
                if (imageMenu!=null){
                holder.imageIcon.setBackgroundResource(imageMenu[position]);
                }

                break;

            case 9:
                view=inflater.inflate(R.layout.eyesdown_checkbox, null);
                holder.chkEye=(CheckBox)view.findViewById(R.id.chkBoxEye);
                holder.chkEye.setText(housieNo[position]);
                holder.chkEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    }
                });
                break;

            case 7:
                view=inflater.inflate(R.layout.homelist_layout, null);
                holder.tv=(TextView)view.findViewById(R.id.txtListHome);
                holder.tv.setText(housieNo[position]);
                // ticketType "1" gives rows an eleventh of the grid height and any other value a
                // twelfth, so a 600 px grid gives 54 or 50 px rows.
                if (ticketType.equals("1")){
                    holder.tv.setHeight(gridview.getHeight()/11);
                    holder.tv.setTextSize(20);
                    holder.tv.setGravity(Gravity.CENTER);
                }
                else {
                    holder.tv.setHeight(gridview.getHeight()/12);
                    holder.tv.setTextSize(20);
                    holder.tv.setGravity(Gravity.CENTER);
                }
                if (type==1) {
                    // Alpha pulses between 0.4 and 1, reversing each cycle and repeating without
                    // end after a 50 ms offset.
                    anim = new AlphaAnimation(0.4f,1f);
                    anim.setDuration(1000); //You can manage the blinking time with this parameter
                    anim.setStartOffset(50);
                    anim.setRepeatMode(Animation.REVERSE);
                    anim.setRepeatCount(Animation.INFINITE);

                    if ((position >= 0) && (position <= 8)) {
                        holder.tv.setBackgroundResource(R.drawable.bluerect1);
                        holder.tv.setTextColor(Color.parseColor("#ffffff"));
                    } else if (position >= 45 && position <= 53) {
                        holder.tv.setBackgroundResource(R.drawable.bluerect1);
                        holder.tv.setTextColor(Color.parseColor("#ffffff"));
                    } else if (((position >= 9) && (position <= 35))||((position >= 54) && (position <= 80))) {

                            // When oldNum is true and clickedFlag false, the row blinks on
                            // goldernrect (9-35) or sqaure1line (54-80). When both are true it
                            // blinks on greyring. When both are false it gets redshadering1, and
                            // when only clickedFlag is true it gets a static greyring.
                            if (oldNum[position] == true && clickedFlag[position] == false) {
                                if ((position >= 9) && (position <= 35)) {
                                    holder.tv.setBackgroundResource(R.drawable.goldernrect);
                                }
                                else if ((position >= 54) && (position <= 80)) {
                                    holder.tv.setBackgroundResource(R.drawable.sqaure1line);
                                }


                                // The view is freshly inflated, so each rebind of a row starts its
                                // blink again.
                                holder.tv.startAnimation(anim);
                            } else if (oldNum[position] == true && clickedFlag[position] == true) {
                                holder.tv.setBackgroundResource(R.drawable.greyring);
                                holder.tv.startAnimation(anim);
                            } else if (oldNum[position] == false && clickedFlag[position] == false) {
                                holder.tv.setBackgroundResource(R.drawable.redshadering1);
                            } else if (oldNum[position] == false && clickedFlag[position] == true) {
                                holder.tv.setBackgroundResource(R.drawable.greyring);
                            }
                            holder.tv.setTextColor(Color.parseColor("#060000"));

                    }


                    else if ((position>=36)&&(position<=44)){
                        holder.tv.setBackgroundResource(R.drawable.mixedorange);
                    }
                }
                // type 0 is static: in the ring bands, oldNum true gives greyring and false gives
                // redshadering1; the blue and middle bands match flag 5, whereas type 1 uses
                // mixedorange for 36-44.
                if (type==0){
                    if ((position >= 0) && (position <= 8)) {
                        holder.tv.setBackgroundResource(R.drawable.bluerect1);
                        holder.tv.setTextColor(Color.parseColor("#ffffff"));
                    }
                    else if (position >= 45 && position <= 53){
                        holder.tv.setBackgroundResource(R.drawable.bluerect1);
                        holder.tv.setTextColor(Color.parseColor("#ffffff"));
                    }
                    else if (((position >= 9) && (position <= 35))||((position >= 54) && (position <= 80))){
                        if (oldNum[position]== true){
                            holder.tv.setBackgroundResource(R.drawable.greyring);
                        }
                        else{
                            holder.tv.setBackgroundResource(R.drawable.redshadering1);
                        }
                        holder.tv.setTextColor(Color.parseColor("#060000"));
                    }
                    else if ((position>=36)&&(position<=44)){
                        holder.tv.setBackgroundResource(R.drawable.mixedgreenorange);
                    }
                }

                break;
            default:
                // Unlisted flags return convertView as given, which the widget passes as null when
                // it has no view to recycle.
                view=convertView;
                break;
        }


        return view;
    }

    /**
     * Styles holder.tv for one board position: a true oldNum entry gives greyring with white text;
     * otherwise it uses flag 0's even/odd alternation, so position 3 with false gets boardnum2.
     * oldNum must be non-null and longer than checkPosition. The method returns the oldNum array
     * itself.
     */
    public boolean[] checkFavoriteItem(int checkPosition) {
        if (oldNum[checkPosition] == true) {
            holder.tv.setBackgroundResource(R.drawable.greyring);
            holder.tv.setTextColor(Color.parseColor("#ffffff"));

        } else if (checkPosition%2==0){
            holder.tv.setBackgroundResource(R.drawable.boardnum);

            holder.tv.setTextColor(Color.parseColor("#ffffff"));
        }
         else{
            holder.tv.setBackgroundResource(R.drawable.boardnum2);
            holder.tv.setTextColor(Color.parseColor("#f50707"));
        }


        return oldNum;
    }


    /**
     * tv is used by most flags, chkEye only by flag 9 and imageIcon only by flag 3; each call
     * fills only the fields its flag needs.
     */
    public class Holder {
        TextView tv;
        CheckBox chkEye;
        ImageView imageIcon;

    }
}
