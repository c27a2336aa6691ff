/*
 * Carries two lists of records, dispatchRecordList and rectificationRecordList, whose entries each
 * hold an id, a long buildTime and a list of BuilderResponseBean personnel. The outer bean
 * implements Parcelable but moves nothing across a parcel. The nested record bean writes and reads
 * its three fields in one fixed order and hands its personnel list to BuilderResponseBean's own
 * CREATOR.
 */
package com.jalvabex.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AssignedRecordResponseBean implements Parcelable {
    public List<DispatchRecordListBean> dispatchRecordList;
    public List<DispatchRecordListBean> rectificationRecordList;

    // Parcel contents are neither read nor written for this bean
    protected AssignedRecordResponseBean(Parcel in) {
    }

    public static final Creator<AssignedRecordResponseBean> CREATOR = new Creator<AssignedRecordResponseBean>() {
        @Override
        public AssignedRecordResponseBean createFromParcel(Parcel in) {
            return new AssignedRecordResponseBean(in);
        }

        @Override
        public AssignedRecordResponseBean[] newArray(int size) {
            return new AssignedRecordResponseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


    public static class DispatchRecordListBean implements Parcelable {

        public String id;
        public long buildTime;
        public List<BuilderResponseBean> implementPersonnel;

        public DispatchRecordListBean() {
        }

        /**
         * Reads id, buildTime and the personnel list in exactly the order writeToParcel writes
         * them; a parcel carries no field names, so reordering either side shifts every later
         * value.
         */
        public DispatchRecordListBean(Parcel in) {
            id = in.readString();
            buildTime = in.readLong();
            // Each element is rebuilt through BuilderResponseBean.CREATOR, so that class's own
            // read and write order governs the nested data; a list written as null comes back as
            // null.
            implementPersonnel = in.createTypedArrayList(BuilderResponseBean.CREATOR);
        }

        public static final Creator<DispatchRecordListBean> CREATOR = new Creator<DispatchRecordListBean>() {
            @Override
            public DispatchRecordListBean createFromParcel(Parcel in) {
                return new DispatchRecordListBean(in);
            }

            @Override
            public DispatchRecordListBean[] newArray(int size) {
                return new DispatchRecordListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeLong(buildTime);
            dest.writeTypedList(implementPersonnel);
        }
    }
}
