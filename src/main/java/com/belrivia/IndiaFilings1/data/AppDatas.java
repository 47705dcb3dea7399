/*
 * Builds the eight home-screen tiles as MainModel objects by pairing each name with the drawable
 * and dot count at the same index. The loop runs over the names array, so each tile takes its
 * image and dot count by the same position.
 */
package com.belrivia.IndiaFilings1.data;

import com.belrivia.IndiaFilings1.R;

import java.util.ArrayList;

public class AppDatas {
    public static ArrayList<MainModel>getData(){
        ArrayList<MainModel> data = new ArrayList<>();
        int [] images = {R.drawable.startupbuz,R.drawable.registrations,R.drawable.brandingbuz,R.drawable.compliance_icon,R.drawable.taxfilingbuz,R.drawable.funding_icon,R.drawable.gstbuz,R.drawable.documents_icon};
        String[] names = {"Start a Business","Registrations","Branding","Compliance","Tax Filing","Funding","GST","Documents"};
        int[] dots = {0,0,0,0,0,0,0,0,0};
        for(int i=0;i<names.length;i++){
            MainModel current = new MainModel();
            current.setImages(images[i]);
            current.setNames(names[i]);
            current.setDots(dots[i]);
            data.add(current);
        }
        return data;
    }
}
