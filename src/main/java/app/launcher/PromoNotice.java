/*
 * Holds the text and images for a promotion notice. The last constructor argument is a flag mask
 * that decides whether the title and message are taken as passed or loaded from string resources.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Set;

public final class PromoNotice {
    public final int type;
    public final Long expiry;
    public final CharSequence title;
    public final CharSequence message;
    public final int imageRes;
    public final Set tags;
    public final int buttonIconRes;

    public PromoNotice(int i, Context context, Long l, int i2, String str, String str2, Set set, int i3) {
        int i4 = 0;
        // Bit 8 resets the resource id to 0; bit 16 then loads the title from that id, or leaves it
        // null when the id is 0.
        i2 = ((i3 & 8) != 0) ? i4 : i2;
        if ((i3 & 16) != 0) {
            str = (i2 != 0) ? context.getString(i2) : null;
        }

        // This is the default message resource; bit 32 clears it to 0.
        int i5 = R.string.purchase_price_increase_notice;
        if((i3&32)!=0){
            i5=i4;
        }

        // Bit 64 loads the message from that id, or sets it to null when the id is 0. With flags
        // 64 alone, the message is the purchase notice string; with 32|64 it is null. Without bit
        // 64, the caller's str2 is kept.
        if((i3&64)!=0){
            if(i5!=0){
                str2=context.getString(i5);
            }else{
                str2=null;
            }
        }

        int i6;
        // Bit 512 picks the first button icon; otherwise the gift icon is used.
        if((i3&512)!=0){
            i6=R.drawable.ic_ip_act_niagara_pro;
        }else{
            i6=R.drawable.ic_ip_act_ic_fluent_gift;
        }

        this.type = i;
        this.expiry = l;
        this.title = str;
        this.message=str2;
        // Set to the same drawable whatever the arguments or flags.
        this.imageRes = R.drawable.promotion_black_friday;
        this.tags = set;
        this.buttonIconRes = i6;
    }
}
