/*
 * fastjson type token capturing HashMap<String, String>, so parsed JSON keeps both generic
 * arguments.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

public class StringMapTypeRef extends TypeReference<HashMap<String, String>> {
}
