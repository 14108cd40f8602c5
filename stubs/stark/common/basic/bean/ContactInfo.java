// Stand-in for the maker's SDK (stark.common.basic.bean.ContactInfo): one phone contact. Two contacts
// are equal when their name and phone are, so a copy read back from JSON matches the original.
package stark.common.basic.bean;

import java.util.Objects;

public class ContactInfo {
    private String name;
    private String phone;
    private boolean selected;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContactInfo)) {
            return false;
        }
        ContactInfo other = (ContactInfo) o;
        return Objects.equals(name, other.name) && Objects.equals(phone, other.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, phone);
    }
}
