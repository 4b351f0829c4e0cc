/*
 * Loads the macro list and arranges it into a tree by splitting titles on "::". After
 * parseResponse, macros holds only the titles without "::" plus the parent nodes it creates.
 * Nested macros live in their parents' sub-macro lists, and groupsByName maps each full parent
 * path to its node.
 */
package com.zendesk.android.model;

import com.zendesk.android.http.Request;
import com.zendesk.android.requester.MacrosRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class Macros extends ZDModelObject<Macros> {

    private static final long serialVersionUID = -8332863281499823079L;

    private final List<Macro> macros = new ArrayList<Macro>();
    private final Map<String, Macro> groupsByName = new HashMap<String, Macro>();
    
    
    @Override
    Request getAPIRequester() {
        return new MacrosRequester();
    }

    @Override
    void parseResponse(String response) throws JSONException {
        JSONArray macrosArray = new JSONArray(response);
        
        macros.clear();
        groupsByName.clear();
        if (macrosArray != null) {
            List<Macro> temp = new ArrayList<Macro>();
            for (int i = 0; i < macrosArray.length(); i++) {
                Macro m = new Macro(macrosArray.getJSONObject(i));
                macros.add(m);
                // Nested macros go into macros first and are removed at the end by identity, since
                // Macro does not override equals. The parent nodes created in the meantime are not
                // in temp, so they stay.
                if (m.getTitle().contains("::")) {
                    createOrFindParent(m.getTitle()).getSubMacros().add(m);
                    temp.add(m);
                }
            }
            macros.removeAll(temp);
        }
    }

    public List<Macro> getMacros() {
        return macros;
    }

    // name may be null in which case we return just the top level macros
    public List<Macro> getMacrosForParent(String name) {
        // name is a full parent path such as "A::B", which is a key of groupsByName.
        return name == null ? macros : groupsByName.get(name).getSubMacros();
    }

    Macro createOrFindParent(String title) {
        Macro m = null;
        
        if (title.contains("::")) {
            // "A::B::c" gives parent "A::B", which is created with display name "B" and attached
            // in turn to parent "A"; "A" itself is added to the top-level list. A title without
            // "::" returns null.
            String parentName = title.substring(0, title.lastIndexOf("::"));
            m = groupsByName.get(parentName);
            if (m == null) {
                m = new Macro(parentName);
                groupsByName.put(parentName, m);
                if (parentName.contains("::")) {
                    createOrFindParent(parentName).getSubMacros().add(m);
                } else {
                    macros.add(m);
                }
            }
        }
        return m;
    }
}
