/*
 * Plain holder for a parsed answer. No constructor or setter assigns any field, so each one stays
 * null unless reflective parsing fills it.
 */
package com.zs.ultrafastwifi.entity;

import java.util.List;

/** The server's answer to /user/gold-list: a status and the gold rewards and spends. */
public class TransactionDetails {
    private String status;
    /**
     * Null when the answer carries no data list.
     */
    private List<Item> data;

    public String getStatus() {
        return status;
    }

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        private String name;
        /**
         * The underscore name must match the answer's key for reflective parsing to fill it.
         */
        private String created_time;
        private String type;
        private String status;
        /**
         * Gold arrives as text; callers convert it if they need a number.
         */
        private String gold;

        public String getName() {
            return name;
        }

        public String getCreated_time() {
            return created_time;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getGold() {
            return gold;
        }
    }
}
