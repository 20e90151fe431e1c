/*
 * Holds a list of items, each with an id, name, picture, an int integral amount and a BigDecimal
 * price. Only id and name can be set. The price uses BigDecimal, so decimal amounts keep exact
 * values with no binary floating-point rounding.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GiveAwayBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        private String name;
        private String pic;
        private int integral;
        private BigDecimal price;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPic() { return pic; }
        public int getIntegral() { return integral; }
        public BigDecimal getPrice() { return price; }
    }
}
